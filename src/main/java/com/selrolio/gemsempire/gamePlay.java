/*
 * Runs a grid puzzle where a drag draws a line from an end cell of one colour through that
 * colour's cells, and through circle cells that need several passes. The cell codes in pattern,
 * their working copy patterncopy, the cell positions, the guide paths and the touch lists are
 * static and shared. Each instance keeps one colour's path, visited-cell track and outline region,
 * and reads the other two instances passed to it so lines do not cross. gameTouch turns touch
 * events into an anchor and a stop point snapped to eight directions. game rebuilds the hit
 * regions and checks diagonal crossings, and drawPath commits the cells the stop point reaches or
 * steps back one.
 */
package com.selrolio.gemsempire;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Instance fields hold one colour's drawing state and static fields are shared by all instances.
 * Constructing or re-initialising any instance therefore replaces the shared grid, guide paths and
 * touch lists for every colour.
 */
public class gamePlay {

    /**
     * Spacing in pixels between neighbouring cells, scaled once when the class is initialised. The
     * layout methods add it between cells on both axes.
     */
    static float gap = ScreenScale.scaleHeight(42.0);
    /**
     * Cell codes read by every instance. Code 0 is skipped when drawing and linking; 1 to 3 are
     * the end cells of each colour; 4 to 6 are plain cells of the same colours (end code plus 3);
     * 10 to 12 are circle cells. Rows are counted by patterndimensionI and columns by
     * patterndimensionJ.
     */
    static int[][] pattern = {
            // Column 0  Column 1  Column 2  Column 3
            {1, 4, 4, 1},  // Row 0
            {4, 4, 4, 4},  // Row 1
            {2, 5, 5, 2},  // Row 2
            {5, 5, 5, 5},  // Row 3
            {3, 6, 6, 3}   // Row 4
    };

    // patterncopy holds the current state of each cell: 8 marks a visited cell,
    // circle cells (10, 11, 12) count down towards 8 each time a line passes through.
    static int[][] patterncopy = {
            // Column 0  Column 1  Column 2  Column 3
            {1, 4, 4, 1},  // Row 0
            {4, 4, 4, 4},  // Row 1
            {2, 5, 5, 2},  // Row 2
            {5, 5, 5, 5},  // Row 3
            {3, 6, 6, 3}   // Row 4
    };


    /**
     * Stroke paint for this colour's path and live line. drawLine, drawPath and
     * checkAt45DegreePath set its colour on every call, and setColor writes all four channels, so
     * the alpha they draw with comes from the colour passed in.
     */
    Paint linePaint = new Paint();
    /**
     * Shared by all instances and recreated by each constructor, so drawvisiblepath uses the paint
     * of the last constructed instance.
     */
    private static Paint visiblePaint;
    /**
     * startOfLine is the anchor of the live segment and stopOfLine its snapped end. move, down and
     * up hold the latest touch positions, and angle is the finger's direction from the anchor.
     */
    float TriplePointAngle, angle, downX, downY, upX, upY, moveX, moveY, startOfLineX, startOfLineY, stopOfLineX, stopOfLineY;
    /**
     * Centre-to-centre distances between diagonal and horizontal neighbours, measured once in the
     * constructor. checkAt45DegreePath places its probe at half the diagonal one, and gameTouch
     * caps the live segment at one step.
     */
    static float mindistanceat45degree, mindistanceat0degree;
    /**
     * Set by getXOfMatrix and getYOfMatrix to the cell bitmap width or height. After a layout pass
     * it holds the height, because getYOfMatrix runs after getXOfMatrix for each cell.
     */
    static float squareSize;

    /**
     * Guards the one-time setup in helpanimation and helpanimationlevel102. Constructors leave it
     * false and setGameVariablesAccToPattern clears it.
     */
    boolean bstartanimation;
    float getX, getY;
    /**
     * Centre of the last cell this instance's path committed. drawLine starts the live line here,
     * and the region checks find the path's end cell from it.
     */
    float laspointofpath1X, laspointofpath1Y;
    /**
     * Last committed centre of colour 1, 2 and 3 respectively. drawPath keeps these in step with
     * p1, p2 and p3.
     */
    static float lastpointX1, lastpointY1, lastpointX2, lastpointY2, lastpointX3, lastpointY3;
    /**
     * When draw is true, drawPath opens a new contour at the anchor on each call. game raises
     * btogetLastPoint when the stop point lies on this path's outline outside every cell, and
     * drawing stays blocked until it is cleared.
     */
    boolean draw, btogetLastPoint;
    /**
     * Shared gate for drawing and extending paths. A press on an end cell and the help animations
     * set it; gameTouch clears it at the start of such a press and sets it again at the end.
     */
    static boolean bfirstloadonreset;
    /**
     * typeofcolorpath is the colour code game was called with. angleToDraw is the angle of the
     * vector from the stop point back to the anchor, computed by game. angletodetectintersection
     * is the same kind of angle for the committed segment and picks the outline strip shape in
     * drawPath.
     */
    int typeofcolorpath, angleToDraw, angletodetectintersection;
    /**
     * path1 is this colour's visible committed path; the static path holds the guide links between
     * all cells.
     */
    Path path1;
    static Path path;
    RectF rectF1;

    /**
     * Fill region of invisiblePath1, this colour's thin outline strips. The other instances read
     * it through their g1 and g2 arguments to keep their lines from crossing this path.
     */
    Region regionOfPath1;
    /**
     * regionOfPath covers the straight guide channels, and regionOfPath3 and regionOfPath4 cover
     * the two diagonal ones. game rebuilds them on every call, and drawLine only draws where the
     * stop point lies in one of them.
     */
    static Region regionOfPath, regionOfPath2, regionOfPath3, regionOfPath4, regionOfPath11, regionOfPath12;

    /**
     * Current cell bitmap; its width and height serve as the cell size in every hit test.
     * selectImage replaces it while drawBitmaps runs, so the size comes from the last non-empty
     * cell drawn.
     */
    static Bitmap polygon;

    /**
     * Row and column of the two end cells of each colour: [n][0] is the row and [n][1] the column
     * of the n-th end cell in row-major order. Only two slots exist, so each end code may appear
     * at most twice in pattern.
     */
    static int[][] FilledIndexB, FilledIndexY, FilledIndexR;

    static Path invisiblePath4, invisiblePath3, invisiblePath;
    float scaley;
    static int patterndimensionI, patterndimensionJ, countB, countY, countR, countcircle, noOfCircles, countBitmapCovered;
    /**
     * Completion flag per colour, shared by all instances. A colour with no end cell starts
     * complete.
     */
    static boolean bcompleteB, bcompleteY, bcompleteR;
    public static boolean bcompletecircle;

    /**
     * Top-left pixel of each cell's bitmap, filled by getXYOfMatrix. Every cell centre in this
     * class is this position plus half the bitmap size.
     */
    static float[][] XOfPolygon, YOfPolygon;

    static float[][] pathstartX, pathstartY, pathstopX, pathstopY, YOfLastPoint, XOfLastPoint;

    static float[][] startX, startY, stopX, stopY;

    /**
     * Cell indices found by isInSameRegion and isInSameRegion2 and kept between calls. When no
     * cell contains the tested point, the previous cell is used, or cell (0, 0) before any match.
     */
    int checkEqualRegionj, checkEqualRegionk, checkEqualRegionj2, checkEqualRegionk2;
    private int checkEqualRegionj3, checkEqualRegionk3;

    Path invisiblePath1, invisiblePath12, invisiblePath11;

    /**
     * inoutRect spans from the top-left corner of the first cell to the top-left corner of the
     * last one.
     */
    static Region inoutRegion;
    RectF inoutRect, rectF2, rectF11, rectF12;
    static RectF rectF, rectF3, rectF4;

    static boolean[][] blinedraw1, blinedraw;
    /**
     * Cells this instance's path has entered. drawPath refuses a second entry unless the cell is a
     * circle, and the overlay methods draw selection images over entered cells.
     */
    boolean[][] bEnterInImage;
    /**
     * Measures invisiblePath1; drawLine draws the live line only while isClosed() reports false.
     */
    static PathMeasure isPathClosed;
    /**
     * index counts the recorded entries in the track arrays and is the next slot to write. lastk
     * and lastj are the row and column of the last cell entered. X45/Y45 and X45by2/Y45by2 are the
     * diagonal probe points set by the 45-degree checks.
     */
    int index, anglecheck, lastk, lastj, touchingk, touchingj, dimension, X45, Y45, X45by2, Y45by2;
    static int savek, savej;

    /**
     * bActionUp is set on release. While it stays set, moves are accepted only if the next press
     * began in the path's end cell.
     */
    boolean bActionUp, bStartOnActionUp;
    private boolean bStartOnWrongPath;
    static boolean bworkingOfTouch1, bworkingOfTouch2, bworkingOfTouch3;

    /**
     * Row (K), column (J) and entry angle of each cell the path visited, in order. They hold
     * patterndimensionI * patterndimensionJ + noOfCircles slots, because a circle cell is recorded
     * once per pass.
     */
    int[] TrackOfPathDrawnK, TrackOfPathDrawnJ, angletotrackpath;

    /**
     * Lists of colour codes 1 to 3, built as paths pass circle cells. Each is paired position by
     * position with the Point list threeInOne1 to threeInOne3, and touchpreference reads them to
     * set pref. SaveCompleteColor holds the codes of completed colours, each at most once.
     */
    static ArrayList<Integer> SaveTouchPreference1, SaveTouchPreference2, SaveTouchPreference3,
            SaveCompleteColor;

    /**
     * btouchDrawnPath asks drawPath to remove the last recorded cell. btostopmove blocks extending
     * the path and moving the stop point. bstop is the result the diagonal checks keep between
     * calls.
     */
    boolean bonresetimageclick, btostopmove, bstop, btouchDrawnPath;

    /**
     * Position of the last ACTION_DOWN. isInSameRegion tests it against the end cell, and
     * RegionOfActionMove falls back to an empty rectangle at this point.
     */
    int downX1, downY1;
    private float saveStartX, saveStartY;
    private static float moveYY;
    private static int downxx, downyy;
    static int upj, upk, downj, downk;

    /**
     * Colour list chosen by touchpreference for the last cell it was asked about. It keeps its
     * previous value when no rule matches.
     */
    public static int pref = 0;

    /**
     * Colour of the end cell last pressed; the six-argument spriterunning skips that colour's
     * sprite.
     */
    static int currentlyActiveColor;

    Point pointstart, pointstop;

    /**
     * Triangle corners passed to getTriplePointAngle when gameTouch decides whether a blocked move
     * may resume.
     */
    Point vertexA, vertexB, vertexC;

    /**
     * Last committed centre of each colour. The same Point objects are added to the threeInOne
     * lists, so a later change to p1 also changes every p1 entry already stored there.
     */
    static Point p1, p2, p3;

    static boolean thisColorExistsInPatternB, thisColorExistsInPatternY, thisColorExistsInPatternR;

    public static ArrayList<Point> threeInOne1 = new ArrayList<>();
    public static ArrayList<Point> threeInOne2 = new ArrayList<>();
    public static ArrayList<Point> threeInOne3 = new ArrayList<>();

    /**
     * indexofsprite is the current frame of a horizontal sprite sheet. speedOfsprite counts calls
     * and sets how often the frame advances.
     */
    private int indexofsprite;
    private int speedOfsprite;

    /**
     * Builds the grid from the static pattern as it stands. Sizes come from pattern itself; end
     * cells and circle passes are scanned; the per-cell arrays are allocated; cell positions and
     * guide paths are computed; and the touch lists are replaced. Most of this state is static, so
     * each new instance overwrites what earlier instances shared.
     */
    gamePlay() {
        linePaint.setColor(Color.BLUE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenScale.scaleHeight(8.0));
        linePaint.setAntiAlias(true);
        // setAlpha after setColor makes the blue start colour translucent, with an alpha of 75 out
        // of 255.
        linePaint.setAlpha(75);
        // setFlags replaces the whole flag set, so only anti-aliasing stays on.
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        visiblePaint = new Paint();

        visiblePaint.setStyle(Paint.Style.STROKE);
        // The width is 6 raw pixels, not scaled to the screen like the line paint.
        visiblePaint.setStrokeWidth(6f);
        visiblePaint.setAntiAlias(true);
        visiblePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        scaley = 1f;

        // The grid is taken as rectangular: the column count comes from row 0.
        patterndimensionI = pattern.length;
        patterndimensionJ = pattern[0].length;

        path1 = new Path();
        rectF = new RectF();
        regionOfPath = new Region();
        rectF1 = new RectF();
        regionOfPath1 = new Region();
        regionOfPath3 = new Region();
        regionOfPath4 = new Region();
        regionOfPath11 = new Region();
        regionOfPath12 = new Region();

        //initalize FilledIndexB array with correct dimensions (2 rows and 2 columns)
        FilledIndexB = new int[2][];

        //initialize each row of FilledIndexB array
        for (int i = 0; i < FilledIndexB.length; i++) {
            FilledIndexB[i] = new int[2]; // Each row has 2 elements
        }

        //initalize FilledIndexY array with correct dimensions (2 rows and 2 columns)
        FilledIndexY = new int[2][];
        //initialize each row of FilledIndexY array
        for (int i = 0; i < FilledIndexY.length; i++) {
            FilledIndexY[i] = new int[2]; // Each row has 2 elements
        }

        //initalize FilledIndexR array with correct dimensions (2 rows and 2 columns)
        FilledIndexR = new int[2][];
        //initialize each row of FilledIndexR array
        for (int i = 0; i < FilledIndexR.length; i++) {
            FilledIndexR[i] = new int[2]; // Each row has 2 elements
        }

        // Each end cell found in row-major order writes its row into slot p column 0 and its
        // column into slot p column 1, then p advances. With the default pattern this gives
        // FilledIndexB {{0,0},{0,3}}, FilledIndexY {{2,0},{2,3}} and FilledIndexR {{4,0},{4,3}}.
        int p=0, q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 1) {
                    FilledIndexB[p][q] = i;
                    q++;
                    FilledIndexB[p][q] = j;
                    p++;
                    q = 0;
                }

            }
        }
        p = 0;
        q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 2) {
                    FilledIndexY[p][q] = i;
                    q++;
                    FilledIndexY[p][q] = j;
                    p++;
                    q = 0;
                }

            }
        }
        p = 0;
        q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 3) {
                    FilledIndexR[p][q] = i;
                    q++;
                    FilledIndexR[p][q] = j;
                    p++;
                    q = 0;
                }

            }
        }

        // Extra track slots for repeated circle passes. The default pattern has no circle cells,
        // so this is 0 and the track arrays get 5 * 4 = 20 slots.
        noOfCircles=checkNoofcircles();

        //initalize Array with correct dimensions (N rows and M columns )
        bEnterInImage = new boolean[patterndimensionI][];

        //initialize each row of bEnterInImage Array
        for (int i = 0; i < bEnterInImage.length; i++) {
            bEnterInImage[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }


        //initalize Array with correct dimensions (N rows and M columns )
        blinedraw = new boolean[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < blinedraw.length; i++) {
            blinedraw[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }


        //initalize Array with correct dimensions (N rows and M columns )
        blinedraw1 = new boolean[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < blinedraw1.length; i++) {
            blinedraw1[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        TrackOfPathDrawnK = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        TrackOfPathDrawnJ = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        angletotrackpath = new int[patterndimensionJ * patterndimensionI+noOfCircles];
        // Both track arrays start with 8 in every slot; angletotrackpath keeps Java's default of
        // 0.
        for (int i = 0; i < patterndimensionJ * patterndimensionI+noOfCircles; i++) {

            TrackOfPathDrawnK[i] = 8;

            TrackOfPathDrawnJ[i] = 8;

        }

        //initalize Array with correct dimensions (N rows and M columns )
        XOfLastPoint = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < XOfLastPoint.length; i++) {
            XOfLastPoint[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        //initalize Array with correct dimensions (N rows and M columns )
        YOfLastPoint = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < YOfLastPoint.length; i++) {
            YOfLastPoint[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        XOfPolygon = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < XOfPolygon.length; i++) {
            XOfPolygon[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        //initalize Array with correct dimensions (N rows and M columns )
        YOfPolygon = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < YOfPolygon.length; i++) {
            YOfPolygon[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        // Float arrays already start at 0; this makes the zero start explicit before getXYOfMatrix
        // fills them.
        for (int j = 0; j < patterndimensionI; j++) {
            for (int k = 0; k < patterndimensionJ; k++) {
                XOfPolygon[j][k] = 0f;
                YOfPolygon[j][k] = 0f;
            }
        }

        startX = new float[patterndimensionI][];
        for (int i = 0; i < startX.length; i++) {
            startX[i] = new float[patterndimensionJ];
        }
        //initalize Array with correct dimensions (N rows and M columns )
        startY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < startY.length; i++) {
            startY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        stopX = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < stopX.length; i++) {
            stopX[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        stopY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < stopY.length; i++) {
            stopY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        pathstartX = new float[patterndimensionI][];
        for (int i = 0; i < pathstartX.length; i++) {
            pathstartX[i] = new float[patterndimensionJ];
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstartY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstartY.length; i++) {
            pathstartY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstopX = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstopX.length; i++) {
            pathstopX[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstopY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstopY.length; i++) {
            pathstopY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        path = new Path();
        invisiblePath = new Path();
        invisiblePath1 = new Path();
        invisiblePath4 = new Path();
        invisiblePath3 = new Path();
        invisiblePath11 = new Path();
        invisiblePath12 = new Path();

        // Positions must exist before the distances and guide paths read them. With step s = gap +
        // polygonH, the horizontal distance is s and the diagonal one s * sqrt(2); for a 142-pixel
        // step these are 142 and about 200.8. Both measurements need at least two rows and two
        // columns.
        getXYOfMatrix();
        mindistanceat45degree = getDistance(XOfPolygon[0][0], YOfPolygon[0][0], XOfPolygon[1][1], YOfPolygon[1][1]);
        mindistanceat0degree = getDistance(XOfPolygon[0][0], YOfPolygon[0][0], XOfPolygon[0][1], YOfPolygon[0][1]);
        // polygon must be set before invisiblepath and visiblepath, because they take each cell
        // centre from its size.
        polygon = BitmapLoader.yellowemp;
        invisiblepath();
        visiblepath();


        pointstart = new Point();

        pointstop = new Point();

        vertexA = new Point();

        vertexB = new Point();

        vertexC = new Point();

        regionOfPath2 = new Region();
        inoutRegion = new Region();
        inoutRect = new RectF(XOfPolygon[0][0], YOfPolygon[0][0], XOfPolygon[patterndimensionI - 1][patterndimensionJ - 1], YOfPolygon[patterndimensionI - 1][patterndimensionJ - 1]);
        rectF2 = new RectF();
        rectF3 = new RectF();
        rectF4 = new RectF();
        rectF11 = new RectF();
        rectF12 = new RectF();
        isPathClosed = new PathMeasure(invisiblePath1, false);
        index = 0;

        SaveTouchPreference1 = new ArrayList<>();
        SaveTouchPreference2 = new ArrayList<>();
        SaveTouchPreference3 = new ArrayList<>();
        SaveCompleteColor = new ArrayList<>();
        p1=new Point();
        p2=new Point();
        p3=new Point();
        // Counts the cells of each colour group and the circle cells for the current pattern.
        countDifferenTypesOfImages();


    }

    /**
     * Prepares this instance and the shared state for a level. The grid size comes from
     * matrixforLevels, but the cell codes are still read from pattern, so pattern must already
     * have that many rows and columns. Flags, counters and touch points return to their start
     * values, then the same allocation and layout steps as the constructor run in the same order.
     */
    void setGameVariablesAccToPattern() {
        //gameplay
        patterndimensionI = matrixforLevels.getI();
        patterndimensionJ = matrixforLevels.getJ();

        //bools
        draw = true;
        bonresetimageclick = false;
        bfirstloadonreset = false;
        btouchDrawnPath = false;
        btostopmove = false;
        bstop = false;
        btogetLastPoint= false;
        bStartOnActionUp = false;
        bActionUp = false;
        bStartOnWrongPath = false;
        bworkingOfTouch1 = false;
        bworkingOfTouch2 = false;
        bworkingOfTouch3 = false;
        bcompleteB = false;
        bcompleteY = false;
        bcompleteR = false;
        bcompletecircle = false;
        Av.bfirstnotcalldrawline = false;
        Av.bplaygameonretry = false;
        thisColorExistsInPatternB = false;
        thisColorExistsInPatternY = false;
        thisColorExistsInPatternR = false;
        Av.blevelstart = false;
        bstartanimation = false;
        Av.waitcounter = 0;
        //int
        savek = 0;
        savej = 0;
        angleToDraw = 0;
        touchingk = 0;
        touchingj = 0;
        countB = 0;
        countY = 0;
        countR = 0;
        countcircle = 0;
        // Zeroed here and recomputed from pattern before the track arrays are sized.
        noOfCircles=0;
        // float
        moveX = 0;
        moveY = 0;
        //int
        downj = 0;
        downk = 0;
        //int
        downX1 = 0;
        downY1 = 0;
        //float
        laspointofpath1X = 0;
        laspointofpath1Y = 0;
        //float
        lastpointX1=0;
        lastpointY1=0;
        lastpointX2=0;
        lastpointY2=0;
        lastpointX3=0;
        lastpointY3=0;
        //int
        upj = 0;
        upk = 0;
        //float
        downX = 0;
        downY = 0;
        upX = 0;
        upY = 0;
        startOfLineX = 0;
        startOfLineY = 0;
        stopOfLineX = 0;
        stopOfLineY = 0;

        typeofcolorpath = 0;
        angletodetectintersection = 0;
        angle = 0;
        TriplePointAngle = 0;
        dimension = 0;
        X45 = 0;
        Y45 = 0;
        X45by2 = 0;
        Y45by2 = 0;
        anglecheck = 0;
        saveStartX = 0;
        saveStartY = 0;
        checkEqualRegionj = 0;
        checkEqualRegionj2 = 0;
        checkEqualRegionj3 = 0;
        checkEqualRegionk = 0;
        checkEqualRegionk2 = 0;
        checkEqualRegionk3 = 0;
        lastk = 0;
        lastj = 0;
        speedOfsprite = 0;
        indexofsprite = 0;
        pref = 0;
        summary.movedialoginY=Av.screenH;

        // A colour with no end cell in the pattern starts complete, so the move branch in
        // gameTouch, which runs only for incomplete colours, never handles it.
        // thisColorExistsInPattern* is set true when the colour does have an end cell.
        bcompleteB = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 1) {
                    bcompleteB = false;
                    thisColorExistsInPatternB = true;
                }

            }
        }
        bcompleteY = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 2) {
                    bcompleteY = false;
                    thisColorExistsInPatternY = true;
                }

            }
        }
        bcompleteR = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 3) {
                    bcompleteR = false;
                    thisColorExistsInPatternR = true;
                }

            }
        }


        // Fresh objects replace the previous level's paths and regions. Other instances keep their
        // own regionOfPath1 until they are re-initialised too.
        scaley = 1f;
        path1 = new Path();
        rectF = new RectF();
        regionOfPath = new Region();
        rectF1 = new RectF();
        regionOfPath1 = new Region();
        regionOfPath3 = new Region();
        regionOfPath4 = new Region();
        regionOfPath11 = new Region();
        regionOfPath12 = new Region();

        //initalize FilledIndexB array with correct dimensions (2 rows and 2 columns)
        FilledIndexB = new int[2][];

        //initialize each row of FilledIndexB array
        for (int i = 0; i < FilledIndexB.length; i++) {
            FilledIndexB[i] = new int[2]; // Each row has 2 elements
        }

        //initalize FilledIndexY array with correct dimensions (2 rows and 2 columns)
        FilledIndexY = new int[2][];
        //initialize each row of FilledIndexY array
        for (int i = 0; i < FilledIndexY.length; i++) {
            FilledIndexY[i] = new int[2]; // Each row has 2 elements
        }

        //initalize FilledIndexR array with correct dimensions (2 rows and 2 columns)
        FilledIndexR = new int[2][];
        //initialize each row of FilledIndexR array
        for (int i = 0; i < FilledIndexR.length; i++) {
            FilledIndexR[i] = new int[2]; // Each row has 2 elements
        }

        // Same end-cell scan as the constructor, except that the inner loop stops once two end
        // cells are stored. With end cells at (1,0) and (1,2), p reaches 2 at column 2, and column
        // 3 of that row is not examined.
        int p=0, q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 1) {
                    FilledIndexB[p][q] = i;
                    q++;
                    FilledIndexB[p][q] = j;
                    p++;
                    q = 0;
                }
                if(p>1){break;}
                if(p<0){break;}

            }
        }
        p= 0;
        q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 2) {
                    FilledIndexY[p][q] = i;
                    q++;
                    FilledIndexY[p][q] = j;
                    p++;
                    q = 0;
                }
                if(p>1){break;}
                if(p<0){break;}

            }
        }
        p = 0;
        q = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 3) {
                    FilledIndexR[p][q] = i;
                    q++;
                    FilledIndexR[p][q] = j;
                    p++;
                    q = 0;
                }
                if(p>1){break;}
                if(p<0){break;}

            }
        }

        // Must run before the track arrays are sized. A code 10 cell and a code 12 cell give 2 + 4
        // = 6 extra slots.
        noOfCircles=checkNoofcircles();

        //initalize Array with correct dimensions (N rows and M columns )
        bEnterInImage = new boolean[patterndimensionI][];

        //initialize each row of bEnterInImage Array
        for (int i = 0; i < bEnterInImage.length; i++) {
            bEnterInImage[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }


        //initalize Array with correct dimensions (N rows and M columns )
        blinedraw = new boolean[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < blinedraw.length; i++) {
            blinedraw[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }


        //initalize Array with correct dimensions (N rows and M columns )
        blinedraw1 = new boolean[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < blinedraw1.length; i++) {
            blinedraw1[i] = new boolean[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        TrackOfPathDrawnK = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        TrackOfPathDrawnJ = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        angletotrackpath = new int[patterndimensionJ * patterndimensionI+noOfCircles];
        for (int i = 0; i < patterndimensionJ * patterndimensionI+noOfCircles; i++) {

            TrackOfPathDrawnK[i] = 8;

            TrackOfPathDrawnJ[i] = 8;

        }

        //initalize Array with correct dimensions (N rows and M columns )
        XOfLastPoint = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < XOfLastPoint.length; i++) {
            XOfLastPoint[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        //initalize Array with correct dimensions (N rows and M columns )
        YOfLastPoint = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < YOfLastPoint.length; i++) {
            YOfLastPoint[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        XOfPolygon = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < XOfPolygon.length; i++) {
            XOfPolygon[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        //initalize Array with correct dimensions (N rows and M columns )
        YOfPolygon = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < YOfPolygon.length; i++) {
            YOfPolygon[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        for (int j = 0; j < patterndimensionI; j++) {
            for (int k = 0; k < patterndimensionJ; k++) {
                XOfPolygon[j][k] = 0f;
                YOfPolygon[j][k] = 0f;
            }
        }

        startX = new float[patterndimensionI][];
        for (int i = 0; i < startX.length; i++) {
            startX[i] = new float[patterndimensionJ];
        }
        //initalize Array with correct dimensions (N rows and M columns )
        startY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < startY.length; i++) {
            startY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        stopX = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < stopX.length; i++) {
            stopX[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        stopY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < stopY.length; i++) {
            stopY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }

        pathstartX = new float[patterndimensionI][];
        for (int i = 0; i < pathstartX.length; i++) {
            pathstartX[i] = new float[patterndimensionJ];
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstartY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstartY.length; i++) {
            pathstartY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstopX = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstopX.length; i++) {
            pathstopX[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        //initalize Array with correct dimensions (N rows and M columns )
        pathstopY = new float[patterndimensionI][];
        //initialize each row of Array
        for (int i = 0; i < pathstopY.length; i++) {
            pathstopY[i] = new float[patterndimensionJ]; // Each row has patterndimensionJ elements
        }
        path = new Path();
        invisiblePath = new Path();
        invisiblePath1 = new Path();
        invisiblePath4 = new Path();
        invisiblePath3 = new Path();
        invisiblePath11 = new Path();
        invisiblePath12 = new Path();

        // Same layout order as the constructor. mindistanceat45degree and mindistanceat0degree
        // keep the values the constructor measured.
        getXYOfMatrix();
        invisiblepath();
        visiblepath();

        pointstart = new Point();

        pointstop = new Point();

        vertexA = new Point();

        vertexB = new Point();

        vertexC = new Point();
        inoutRegion = new Region();
        inoutRect = new RectF(XOfPolygon[0][0], YOfPolygon[0][0], XOfPolygon[patterndimensionI - 1][patterndimensionJ - 1], YOfPolygon[patterndimensionI - 1][patterndimensionJ - 1]);
        rectF2 = new RectF();
        rectF3 = new RectF();
        rectF4 = new RectF();
        rectF11 = new RectF();
        rectF12 = new RectF();
        isPathClosed = new PathMeasure(invisiblePath1, false);
        index = 0;
        SaveTouchPreference1 = new ArrayList<>();
        SaveTouchPreference2 = new ArrayList<>();
        SaveTouchPreference3 = new ArrayList<>();
        SaveCompleteColor = new ArrayList<>();
        p1=new Point();
        p2=new Point();
        p3=new Point();
        countDifferenTypesOfImages();

    }




    /**
     * Draws every non-empty cell at its top-left corner with the bitmap selectImage picks for its
     * code. selectImage also assigns the shared polygon, so after this loop the cell size used by
     * the hit tests is that of the last non-empty cell in row-major order.
     */
    static void drawBitmaps(Canvas c) {

        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if(pattern[i][j]!=0) {
                    drawPattern(c, XOfPolygon[i][j], YOfPolygon[i][j], selectImage(pattern[i][j]));
                }
            }
        }

    }
    /**
     * Paints the guide links between cells. setAlpha must follow setColor, because setColor also
     * sets the alpha from the resource colour.
     */
    static void drawvisiblepath(Canvas c) {
        visiblePaint.setColor(Av.ctx.getResources().getColor(R.color.gold));
        visiblePaint.setAlpha(70);
        c.drawPath(path, visiblePaint);

    }

    /**
     * Draws the live line from the last committed centre to the snapped stop point. It draws only
     * when a path has started, invisiblePath1 is not closed, nothing blocks the move, angleToDraw
     * is exactly one of the eight directions and btogetLastPoint is clear. The stop point must
     * also lie on a straight or diagonal guide channel and outside the outlines of this colour, g1
     * and g2. A stop angle that truncates to 44 instead of 45 is not drawn.
     */
    void drawLine(Canvas c, int col, gamePlay g1, gamePlay g2) {

            linePaint.setColor(col);

            if (bfirstloadonreset && !isPathClosed.isClosed() && !btostopmove && (angleToDraw == 0 || angleToDraw == 180 || angleToDraw == 90 || angleToDraw == 270 || angleToDraw == 45 || angleToDraw == 225 || angleToDraw == 315 || angleToDraw == 135) &&!btogetLastPoint) {

                if ((regionOfPath.contains((int) (stopOfLineX), (int) (stopOfLineY))|| regionOfPath3.contains((int) (stopOfLineX), (int) (stopOfLineY))|| regionOfPath4.contains((int) (stopOfLineX), (int) (stopOfLineY)))

                        &&!(regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY)))&&!(g1.regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY))) &&!(g2.regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY)))) {

                    // The end point is truncated to whole pixels, while the start keeps its
                    // fraction.
                    c.drawLine(laspointofpath1X, laspointofpath1Y, (int) (stopOfLineX), (int) (stopOfLineY), linePaint);

                }

            }
    }

    /**
     * Runs once per frame for colour p (1, 2 or 3), with g1 and g2 the other two colours'
     * instances. When the stop point falls inside a cell this colour may enter, it appends the
     * segment to path1 and a thin strip to invisiblePath1. It then makes that cell the new anchor,
     * records it in the track and updates patterncopy and the touch lists. When btouchDrawnPath is
     * set, it instead rebuilds the path without its last recorded cell.
     */
    void drawPath(Canvas c, int col, gamePlay g1, gamePlay g2,int p) {


            linePaint.setColor(col);

        pointstart.x = (int) (startOfLineX);
        pointstart.y = (int) startOfLineY;
        pointstop.x = (int) stopOfLineX;
        pointstop.y = (int) stopOfLineY;



            // Opens a new contour at the anchor, so the segment added below starts from the last
            // committed centre.
            if (draw) {
                path1.moveTo(startOfLineX, startOfLineY);
                invisiblePath1.moveTo(laspointofpath1X, laspointofpath1Y);

            }


            if (pointstart != pointstop) {
                // getAngle gives the angle of the vector from the stop point back to the start.
                // Moving 100 pixels right gives atan2(0, -100) = 180, and 100 pixels straight down
                // gives -90 + 360 = 270. Truncation to int turns 44.99 into 44 and -134.99 into
                // 226, which is why the strip tests below also accept 44, 134, 226 and 316.
                angletodetectintersection = getAngle((int) startOfLineX, (int) startOfLineY, (int) stopOfLineX, (int) stopOfLineY);
            }
            boolean btemp = true;

            // The negated conjunction fails only when all three stop points lie inside all three
            // outline regions at once. Otherwise the cell scan runs, provided a path has started,
            // nothing blocks the move and btogetLastPoint is clear.
            if (bfirstloadonreset &&!btostopmove && !btogetLastPoint && !(regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY))&& g1.regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY))&& g2.regionOfPath1.contains((int) (stopOfLineX), (int) (stopOfLineY))&&regionOfPath1.contains((int) (g1.stopOfLineX), (int) (g1.stopOfLineY))&& g1.regionOfPath1.contains((int) (g1.stopOfLineX), (int) (g1.stopOfLineY))&& g2.regionOfPath1.contains((int) (g1.stopOfLineX), (int) (g1.stopOfLineY))&&regionOfPath1.contains((int) (g2.stopOfLineX), (int) (g2.stopOfLineY))&& g1.regionOfPath1.contains((int) (g2.stopOfLineX), (int) (g2.stopOfLineY))&& g2.regionOfPath1.contains((int) (g2.stopOfLineX), (int) (g2.stopOfLineY)))) {

                for (int i = 0; i < patterndimensionI; i++) {

                    for (int j = 0; j < patterndimensionJ; j++) {

                        RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());

                        // By precedence this reads: the stop point is in the cell, and either the
                        // cell has not been entered or it has been entered and is currently 9 or a
                        // circle code. A plain or end cell is therefore entered once, while a
                        // circle cell can be entered again until its count reaches 8.
                        if (
                                tempRect.contains((stopOfLineX), (stopOfLineY)) &&

                                        (

                                                (!bEnterInImage[i][j])

                                                        ||

                                                        (
                                                                bEnterInImage[i][j]

                                                        )

                                                &&

                                                        (

                                                                patterncopy[i][j] == 9 || patterncopy[i][j] == 10 || patterncopy[i][j] == 11||patterncopy[i][j] == 12



                                                        )

                                        )

                        ) {
                        // The cell must carry this colour's end code (p), its plain code (p + 3)
                        // or a counting circle value. For p = 2, codes 2, 5 and 9 to 12 pass; a
                        // cell already set to 8 does not.
                        if (
                                        (patterncopy[i][j] == typeofcolorpath ||patterncopy[i][j] == typeofcolorpath+3) || (patterncopy[i][j] == 9 || patterncopy[i][j] == 10 || patterncopy[i][j] == 11 || patterncopy[i][j] == 12)) {

                            // isinTrack returns false in every case, so the body runs. What
                            // matters is that it may set btostopmove when this step would follow a
                            // segment another colour drew, and the next test reads that flag.
                            if (!isinTrack(i, j, g1, g2)) {
                                if (!btostopmove) {

                                    // Each branch adds a thin quadrilateral around the new segment
                                    // so that regionOfPath1 covers it. Straight segments get a
                                    // strip 1 pixel to each side; diagonal ones are offset 4
                                    // pixels on each axis, about 5.7 pixels from the line.
                                    if (angletodetectintersection == 0 || angletodetectintersection == 180) {

                                        invisiblePath1.lineTo(laspointofpath1X, laspointofpath1Y - 1);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2 - 1);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2 + 1);
                                        invisiblePath1.lineTo(laspointofpath1X, laspointofpath1Y + 1);


                                    }
                                    if (angletodetectintersection == 90 || angletodetectintersection == 270) {

                                        invisiblePath1.lineTo(laspointofpath1X - 1, laspointofpath1Y);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 - 1, YOfPolygon[i][j] + polygon.getHeight() / 2);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 + 1, YOfPolygon[i][j] + polygon.getHeight() / 2);
                                        invisiblePath1.lineTo(laspointofpath1X + 1, laspointofpath1Y);


                                    }
                                    if (angletodetectintersection == 45 || angletodetectintersection == 225||angletodetectintersection == 44 || angletodetectintersection == 226) {

                                        invisiblePath1.lineTo(laspointofpath1X - 4, laspointofpath1Y + 4);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 - 4, YOfPolygon[i][j] + polygon.getHeight() / 2 + 4);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 + 4, YOfPolygon[i][j] + polygon.getHeight() / 2 - 4);
                                        invisiblePath1.lineTo(laspointofpath1X + 4, laspointofpath1Y - 4);

                                    }
                                    if (angletodetectintersection == 316 || angletodetectintersection == 134||angletodetectintersection == 135 || angletodetectintersection == 315) {


                                        invisiblePath1.lineTo(laspointofpath1X + 4, laspointofpath1Y + 4);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 + 4, YOfPolygon[i][j] + polygon.getHeight() / 2 + 4);
                                        invisiblePath1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 - 4, YOfPolygon[i][j] + polygon.getHeight() / 2 - 4);
                                        invisiblePath1.lineTo(laspointofpath1X - 4, laspointofpath1Y - 4);

                                    }
                                    // The visible path goes to the new cell centre.
                                    path1.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);


                                    // The new centre becomes both the anchor for drawLine and the
                                    // start of the next segment, so the path always grows from its
                                    // latest cell.
                                    laspointofpath1X = XOfPolygon[i][j] + polygon.getWidth() / 2;

                                    laspointofpath1Y = YOfPolygon[i][j] + polygon.getHeight() / 2;
                                    startOfLineX= XOfPolygon[i][j] + polygon.getWidth() / 2;
                                    startOfLineY= YOfPolygon[i][j] + polygon.getHeight() / 2;


                                    //save pre touch preference

                                        if(p==1) {
                                            // Mirrors the new end of colour p into the shared last
                                            // point and into p1, p2 or p3. Only p values of 1 to 3
                                            // update these.
                                            lastpointX1 = laspointofpath1X;
                                            lastpointY1 = laspointofpath1Y;
                                          p1.x= (int) lastpointX1;
                                          p1.y= (int) lastpointY1;

                                        }
                                        if(p==2) {
                                            lastpointX2 = laspointofpath1X;
                                            lastpointY2 = laspointofpath1Y;
                                            p2.x= (int) lastpointX2;
                                            p2.y= (int) lastpointY2;

                                        }
                                        if(p==3) {
                                            lastpointX3 = laspointofpath1X;
                                            lastpointY3 = laspointofpath1Y;
                                            p3.x= (int) lastpointX3;
                                            p3.y= (int) lastpointY3;

                                        }


                                    // End and plain cells are marked visited (8). Circle codes are
                                    // 10 or more, so they skip this and are counted down further
                                    // on.
                                    if(    pattern[i][j]<8){
                                        patterncopy[i][j]=8;
                                    }

                                    // Remembered so the completion check and the step-back know
                                    // which cell was entered last.
                                    lastk = i;
                                    lastj = j;


                                    if (!bEnterInImage[i][j]) {
                                        bEnterInImage[i][j] = true;
                                    }

                                    // The current slot is rewritten on every frame the stop point
                                    // stays in this cell; index only advances below.
                                    if (bEnterInImage[i][j]) {
                                        TrackOfPathDrawnJ[index] = j;
                                        TrackOfPathDrawnK[index] = i;
                                        angletotrackpath[index] = angletodetectintersection;


                                    }


                                    // The slot counts as new only when it differs from the entry
                                    // before it, so lingering in one cell records it once. index
                                    // is capped at I*J - 1 + noOfCircles; with 20 slots it stops
                                    // at 19, the last valid slot.
                                    if(bEnterInImage[i][j]&& (index == 0|| (index != 0 && (TrackOfPathDrawnJ[index] != TrackOfPathDrawnJ[index - 1] || TrackOfPathDrawnK[index] != TrackOfPathDrawnK[index - 1])))) {

                                    if(index < (patterndimensionI * patterndimensionJ) - 1 + noOfCircles) {
                                        index++;
                                    }
                                    // A circle loses one from its count per new entry. A code 10
                                    // cell goes 10, 9, 8 over two passes and a code 12 cell needs
                                    // four, matching the slots reserved by checkNoofcircles. An
                                    // entry by any of the three instances allows the count.
                                    if ((bEnterInImage[i][j] || g1.bEnterInImage[i][j] || g2.bEnterInImage[i][j]) && (patterncopy[i][j] == 9 || patterncopy[i][j] == 10 || patterncopy[i][j] == 11 || patterncopy[i][j] == 12)) {
                                        patterncopy[i][j] = patterncopy[i][j] - 1;
                                        if((patterncopy[i][j] == 8 || patterncopy[i][j] == 9 || patterncopy[i][j] == 10 || patterncopy[i][j] == 11 || patterncopy[i][j] == 12)) {
                                          //pre Touch Preference
                                            if(p==1&&SaveTouchPreference1.isEmpty()&&(!(checklistInt(SaveTouchPreference2,2)&&checklistInt(SaveTouchPreference3,2))||!(checklistInt(SaveTouchPreference2,3)&&checklistInt(SaveTouchPreference3,3)))){
                                                if ((!(p1.x == p2.x && p1.y == p2.y)) && (!(p1.x == p3.x && p1.y == p3.y))){
                                                    SaveTouchPreference1.add(1);
                                                    threeInOne1.add(p1);

                                                }


                                            }

                                            // Same first-entry rule for colour 2, whose point must
                                            // differ from p1 and p3.
                                            if(p==2&&SaveTouchPreference2.isEmpty()&&(!(checklistInt(SaveTouchPreference1,1)&&checklistInt(SaveTouchPreference3,1))||!(checklistInt(SaveTouchPreference1,3)&&checklistInt(SaveTouchPreference3,3))))
                                            {
                                                if ((!(p1.x == p2.x && p1.y == p2.y)) && (!(p2.x == p3.x && p2.y == p3.y))) {
                                                    SaveTouchPreference2.add(2);
                                                    threeInOne2.add(p2);
                                                }
                                            }

                                            // Same first-entry rule for colour 3, whose point must
                                            // differ from p1 and p2.
                                            if(p==3&&SaveTouchPreference3.isEmpty()&&(!(checklistInt(SaveTouchPreference1,1)&&checklistInt(SaveTouchPreference2,1))||!(checklistInt(SaveTouchPreference1,2)&&checklistInt(SaveTouchPreference2,2)))){
                                                if ((!(p3.x == p2.x && p3.y == p2.y)) && (!(p1.x == p3.x && p1.y == p3.y))) {
                                                    SaveTouchPreference3.add(3);
                                                    threeInOne3.add(p3);
                                                }
                                            }

                                            // When colour 1 ends at the same centre as colour 2,
                                            // each list that already holds 2 gets 1 appended,
                                            // unless its last 1 is already the final entry.
                                            // checklastindexInt returns the last position of 1:
                                            // for [2] that is -1, not 0, so the list becomes [2,
                                            // 1]; a second call finds 1 at position 1 = size - 1
                                            // and adds nothing.
                                            if(p==1)
                                            {
                                                if (p1.x == p2.x && p1.y == p2.y) {

                                                    if (!(checklastindexInt(SaveTouchPreference1, 1, 2) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(2)) {
                                                        SaveTouchPreference1.add(1);
                                                        threeInOne1.add(p1);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 1, 2) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(2)) {
                                                        SaveTouchPreference2.add(1);
                                                        threeInOne2.add(p1);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 1, 2) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(2)) {
                                                        SaveTouchPreference3.add(1);
                                                        threeInOne3.add(p1);

                                                    }


                                                }

                                                // Same rule for colour 1 sharing colour 3's end
                                                // point.
                                                if (p1.x == p3.x && p1.y == p3.y) {


                                                    if (!(checklastindexInt(SaveTouchPreference1, 1, 3) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(3)) {
                                                        SaveTouchPreference1.add(1);
                                                        threeInOne1.add(p1);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 1, 3) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(3)) {
                                                        SaveTouchPreference2.add(1);
                                                        threeInOne2.add(p1);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 1, 3) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(3)) {
                                                        SaveTouchPreference3.add(1);
                                                        threeInOne3.add(p1);

                                                    }


                                                }
                                            }

                                            // Colour 2 sharing colour 1's or colour 3's end point
                                            // follows the same rule, appending 2 with p2.
                                            if(p==2)
                                            {
                                                if (p2.x == p1.x && p2.y == p1.y) {


                                                    if (!(checklastindexInt(SaveTouchPreference1, 2, 1) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(1)) {
                                                        SaveTouchPreference1.add(2);
                                                        threeInOne1.add(p2);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 2, 1) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(1)) {
                                                        SaveTouchPreference2.add(2);
                                                        threeInOne2.add(p2);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 2, 1) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(1)) {
                                                        SaveTouchPreference3.add(2);
                                                        threeInOne3.add(p2);

                                                    }


                                                }
                                                if (p2.x == p3.x && p2.y == p3.y) {


                                                    if (!(checklastindexInt(SaveTouchPreference1, 2, 3) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(3)) {
                                                        SaveTouchPreference1.add(2);
                                                        threeInOne1.add(p2);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 2, 3) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(3)) {
                                                        SaveTouchPreference2.add(2);
                                                        threeInOne2.add(p2);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 2, 3) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(3)) {
                                                        SaveTouchPreference3.add(2);
                                                        threeInOne3.add(p2);

                                                    }


                                                }
                                            }

                                            // Colour 3 sharing colour 1's or colour 2's end point
                                            // follows the same rule, appending 3 with p3.
                                            if(p==3)
                                            {
                                                if (p3.x == p1.x && p3.y == p1.y) {


                                                    if (!(checklastindexInt(SaveTouchPreference1, 3, 1) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(1)) {
                                                        SaveTouchPreference1.add(3);
                                                        threeInOne1.add(p3);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 3, 1) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(1)) {
                                                        SaveTouchPreference2.add(3);
                                                        threeInOne2.add(p3);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 3, 1) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(1)) {
                                                        SaveTouchPreference3.add(3);
                                                        threeInOne3.add(p3);

                                                    }


                                                }

                                                if (p3.x == p2.x && p3.y == p2.y) {


                                                    if (!(checklastindexInt(SaveTouchPreference1, 3, 2) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(2)) {
                                                        SaveTouchPreference1.add(3);
                                                        threeInOne1.add(p3);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference2, 3, 2) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(2)) {
                                                        SaveTouchPreference2.add(3);
                                                        threeInOne2.add(p3);

                                                    }
                                                    if (!(checklastindexInt(SaveTouchPreference3, 3, 2) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(2)) {
                                                        SaveTouchPreference3.add(3);
                                                        threeInOne3.add(p3);

                                                    }


                                                }
                                            }

                                        }
                                    }
                                }

                                }

                            }

                        }
                        }
                    }
                }
            }
            // The committed path is drawn every frame, whether or not a cell was added.
            c.drawPath(path1, linePaint);


        // Step-back: the live line is drawn once more, then path1 and invisiblePath1 are rebuilt
        // from the first recorded cell through index - 2. With cells A, B, C and D recorded (index
        // 4), the loop visits A, B and C, so D drops out. game sets this flag only when index is
        // at least 2.
        if(btouchDrawnPath){
            drawLine(c, col, g1, g2);
            invisiblePath1.reset();
             path1.reset();

                // Rebuilding starts at the centre of the first recorded cell.
                laspointofpath1X = XOfPolygon[TrackOfPathDrawnK[0]][TrackOfPathDrawnJ[0]] + polygon.getWidth() / 2;
                startOfLineX = laspointofpath1X;
                laspointofpath1Y = YOfPolygon[TrackOfPathDrawnK[0]][TrackOfPathDrawnJ[0]] + polygon.getHeight() / 2;
                startOfLineY = laspointofpath1Y;
            path1.moveTo(startOfLineX, startOfLineY);
            invisiblePath1.moveTo(laspointofpath1X, laspointofpath1Y);

            for (int i = 0; i < index - 1; i++) {


                    if (angletotrackpath[i] == 0 || angletotrackpath[i] == 180) {

                        invisiblePath1.lineTo(laspointofpath1X, laspointofpath1Y - 1);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 - 1);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 + 1);
                        invisiblePath1.lineTo(laspointofpath1X, laspointofpath1Y + 1);


                    }
                    if (angletotrackpath[i] == 90 || angletotrackpath[i] == 270) {

                        invisiblePath1.lineTo(laspointofpath1X - 1, laspointofpath1Y);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 - 1, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 + 1, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2);
                        invisiblePath1.lineTo(laspointofpath1X + 1, laspointofpath1Y);


                    }
                    if (angletotrackpath[i] == 45 || angletotrackpath[i] == 225||angletotrackpath[i] == 44 || angletotrackpath[i] == 226) {

                        invisiblePath1.lineTo(laspointofpath1X - 4, laspointofpath1Y + 4);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 - 4, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 + 4);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 + 4, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 - 4);
                        invisiblePath1.lineTo(laspointofpath1X + 4, laspointofpath1Y - 4);

                    }
                    if (angletotrackpath[i] == 316 || angletotrackpath[i] == 134||angletotrackpath[i] == 135 || angletotrackpath[i] == 315) {


                        invisiblePath1.lineTo(laspointofpath1X + 4, laspointofpath1Y + 4);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 + 4, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 + 4);
                        invisiblePath1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2 - 4, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2 - 4);
                        invisiblePath1.lineTo(laspointofpath1X - 4, laspointofpath1Y - 4);

                    }
                    path1.lineTo(XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2, YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2);

                   laspointofpath1X = XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2;

                    laspointofpath1Y = YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2;

                    startOfLineX = XOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getWidth() / 2;
                    startOfLineY = YOfPolygon[TrackOfPathDrawnK[i]][TrackOfPathDrawnJ[i]] + polygon.getHeight() / 2;

                }
                // After rebuilding, the colour counts as incomplete and its shared last point
                // moves to the rebuilt end.
                if (p == 1) {
                    bcompleteB = false;
                    lastpointX1 = laspointofpath1X;
                    lastpointY1 = laspointofpath1Y;
                    p1.x= (int) lastpointX1;
                    p1.y= (int) lastpointY1;

                }
                if (p == 2) {
                    bcompleteY = false;
                    lastpointX2 = laspointofpath1X;
                    lastpointY2 = laspointofpath1Y;
                    p2.x= (int) lastpointX2;
                    p2.y= (int) lastpointY2;

                }
                if (p == 3) {
                    bcompleteR = false;
                    lastpointX3 = laspointofpath1X;
                    lastpointY3 = laspointofpath1Y;
                    p3.x= (int) lastpointX3;
                    p3.y= (int) lastpointY3;

                }
                //pre Touch Preference
            if(index - 2>=0) {
                // If the cell becoming the new end is visited or a circle, colour p's code is
                // appended to every non-empty list that lacks it. The first-entry and
                // shared-end-point rules used when entering a circle are then applied again.
                if (patterncopy[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] >= 8) {
                    if (p == 1) {
                        if (!(SaveTouchPreference1.isEmpty()) && (!SaveTouchPreference1.contains(1))) {

                            SaveTouchPreference1.add(1);
                            threeInOne1.add(p1);

                        }
                        if (!(SaveTouchPreference2.isEmpty()) && (!SaveTouchPreference2.contains(1))) {
                            SaveTouchPreference2.add(1);
                            threeInOne2.add(p1);

                        }
                        if (!(SaveTouchPreference3.isEmpty()) && (!SaveTouchPreference3.contains(1))) {
                            SaveTouchPreference3.add(1);
                            threeInOne3.add(p1);

                        }
                    }
                    if (p == 2) {
                        if (!(SaveTouchPreference1.isEmpty()) && (!SaveTouchPreference1.contains(2))) {

                            SaveTouchPreference1.add(2);
                            threeInOne1.add(p2);

                        }
                        if (!(SaveTouchPreference2.isEmpty()) && (!SaveTouchPreference2.contains(2))) {
                            SaveTouchPreference2.add(2);
                            threeInOne2.add(p2);

                        }
                        if (!(SaveTouchPreference3.isEmpty()) && (!SaveTouchPreference3.contains(2))) {
                            SaveTouchPreference3.add(2);
                            threeInOne3.add(p2);

                        }
                    }
                    if (p == 3) {
                        if (!(SaveTouchPreference1.isEmpty()) && (!SaveTouchPreference1.contains(3))) {

                            SaveTouchPreference1.add(3);
                            threeInOne1.add(p3);

                        }
                        if (!(SaveTouchPreference2.isEmpty()) && (!SaveTouchPreference2.contains(3))) {
                            SaveTouchPreference2.add(3);
                            threeInOne2.add(p3);

                        }
                        if (!(SaveTouchPreference3.isEmpty()) && (!SaveTouchPreference3.contains(3))) {
                            SaveTouchPreference3.add(3);
                            threeInOne3.add(p3);

                        }
                    }

                    if(p==1&&SaveTouchPreference1.isEmpty()&&(!(checklistInt(SaveTouchPreference2,2)&&checklistInt(SaveTouchPreference3,2))||!(checklistInt(SaveTouchPreference2,3)&&checklistInt(SaveTouchPreference3,3)))){
                        if ((!(p1.x == p2.x && p1.y == p2.y)) && (!(p1.x == p3.x && p1.y == p3.y))){
                            SaveTouchPreference1.add(1);
                            threeInOne1.add(p1);

                        }


                    }

                    if(p==2&&SaveTouchPreference2.isEmpty()&&(!(checklistInt(SaveTouchPreference1,1)&&checklistInt(SaveTouchPreference3,1))||!(checklistInt(SaveTouchPreference1,3)&&checklistInt(SaveTouchPreference3,3))))
                    {
                        if ((!(p1.x == p2.x && p1.y == p2.y)) && (!(p2.x == p3.x && p2.y == p3.y))) {
                            SaveTouchPreference2.add(2);
                            threeInOne2.add(p2);
                        }
                    }

                    if(p==3&&SaveTouchPreference3.isEmpty()&&(!(checklistInt(SaveTouchPreference1,1)&&checklistInt(SaveTouchPreference2,1))||!(checklistInt(SaveTouchPreference1,2)&&checklistInt(SaveTouchPreference2,2)))){
                        if ((!(p3.x == p2.x && p3.y == p2.y)) && (!(p1.x == p3.x && p1.y == p3.y))) {
                            SaveTouchPreference3.add(3);
                            threeInOne3.add(p3);
                        }
                    }

                    if(p==1) {
                        if (p1.x == p2.x && p1.y == p2.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 1, 2) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(2)) {
                                SaveTouchPreference1.add(1);
                                threeInOne1.add(p1);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 1, 2) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(2)) {
                                SaveTouchPreference2.add(1);
                                threeInOne2.add(p1);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 1, 2) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(2)) {
                                SaveTouchPreference3.add(1);
                                threeInOne3.add(p1);

                            }


                        }
                        if (p1.x == p3.x && p1.y == p3.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 1, 3) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(3)) {
                                SaveTouchPreference1.add(1);
                                threeInOne1.add(p1);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 1, 3) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(3)) {
                                SaveTouchPreference2.add(1);
                                threeInOne2.add(p1);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 1, 3) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(3)) {
                                SaveTouchPreference3.add(1);
                                threeInOne3.add(p1);

                            }


                        }
                    }

                    if(p==2) {
                        if (p2.x == p1.x && p2.y == p1.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 2, 1) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(1)) {
                                SaveTouchPreference1.add(2);
                                threeInOne1.add(p2);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 2, 1) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(1)) {
                                SaveTouchPreference2.add(2);
                                threeInOne2.add(p2);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 2, 1) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(1)) {
                                SaveTouchPreference3.add(2);
                                threeInOne3.add(p2);

                            }


                        }
                        if (p2.x == p3.x && p2.y == p3.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 2, 3) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(3)) {
                                SaveTouchPreference1.add(2);
                                threeInOne1.add(p2);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 2, 3) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(3)) {
                                SaveTouchPreference2.add(2);
                                threeInOne2.add(p2);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 2, 3) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(3)) {
                                SaveTouchPreference3.add(2);
                                threeInOne3.add(p2);

                            }


                        }
                    }

                    if(p==3) {
                        if (p3.x == p1.x && p3.y == p1.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 3, 1) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(1)) {
                                SaveTouchPreference1.add(3);
                                threeInOne1.add(p3);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 3, 1) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(1)) {
                                SaveTouchPreference2.add(3);
                                threeInOne2.add(p3);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 3, 1) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(1)) {
                                SaveTouchPreference3.add(3);
                                threeInOne3.add(p3);

                            }


                        }

                        if (p3.x == p2.x && p3.y == p2.y) {


                            if (!(checklastindexInt(SaveTouchPreference1, 3, 2) == SaveTouchPreference1.size() - 1)&&SaveTouchPreference1.contains(2)) {
                                SaveTouchPreference1.add(3);
                                threeInOne1.add(p3);

                            }
                            if (!(checklastindexInt(SaveTouchPreference2, 3, 2) == SaveTouchPreference2.size() - 1)&&SaveTouchPreference2.contains(2)) {
                                SaveTouchPreference2.add(3);
                                threeInOne2.add(p3);

                            }
                            if (!(checklastindexInt(SaveTouchPreference3, 3, 2) == SaveTouchPreference3.size() - 1)&&SaveTouchPreference3.contains(2)) {
                                SaveTouchPreference3.add(3);
                                threeInOne3.add(p3);

                            }


                        }
                    }


                }
            }
            if(index - 1>=0) {
                // Undoes the removed cell. A circle below its original code gets one pass back, so
                // a code 11 cell at 9 returns to 10; a plain or end cell returns to its pattern
                // code.
                if ((pattern[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] > patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]]) && ((patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] == 8) || (patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] == 9) || (patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] == 10) || (patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] == 11))) {

                    patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] = patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] + 1;

                }


                if ((pattern[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] < 8)) {

                    patterncopy[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]] = pattern[TrackOfPathDrawnK[index - 1]][TrackOfPathDrawnJ[index - 1]];

                }
                // lastk and lastj still name the removed cell at this point, and it is restored
                // the same way.
                if ((pattern[lastk][lastj] < 8)) {

                    patterncopy[lastk][lastj] = pattern[lastk][lastj];

                }

            }
            // Clears the removed slot and every slot after it up to patterndimensionI *
            // patterndimensionJ - 1; with index 4 that is slot 3 onward.
            for (int i = (index - 1); i < (patterndimensionI * patterndimensionJ); i++) {


                        TrackOfPathDrawnK[i] = 0;
                        TrackOfPathDrawnJ[i] = 0;
                angletotrackpath[i] = 0;
                    }
            // Anchor, start and stop all move to the new end cell, so the live line restarts there
            // with zero length.
            if(index - 2>=0) {
                laspointofpath1X = XOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getWidth() / 2;
                laspointofpath1Y = YOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getHeight() / 2;
                startOfLineX = XOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getWidth() / 2;
                startOfLineY = YOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getHeight() / 2;
                stopOfLineX = XOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getWidth() / 2;
                stopOfLineY = YOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getHeight() / 2;
            }
            if(index - 1>=0) {
                // The removed cell may be entered again, and the new end becomes lastk and lastj.
                bEnterInImage[lastk][lastj] = false;
                lastk = TrackOfPathDrawnK[index - 2];
                lastj = TrackOfPathDrawnJ[index - 2];
            }

            // index now counts only the remaining entries.
            if(index!=0) {
                index = index - 1;
            }

            btouchDrawnPath = false;
            btostopmove = false;

        }

        // btemp turns false as soon as one cell rectangle does not hold the stop point, and
        // drawLine is then called.
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                if (!tempRect.contains((stopOfLineX), (stopOfLineY))) {
                    btemp = false;
                }
            }
        }

        if (!btemp) {
            drawLine(c, col, g1, g2);
        }

    }


    /**
     * Returns the first position of num, or -1 if it is absent. The Integer element is unboxed
     * before ==, so values are compared, not objects.
     */
    int getIndexOfValue(ArrayList<Integer> intlist,int num){
        int index=-1;
        for (int i = 0; i < intlist.size(); i++) {
            if (intlist.get(i) == num) {

                index = i;
                break;

            }


        }
        return index;
    }

    /**
     * Runs only when the current track slot differs from the previous one, the same test drawPath
     * uses to advance index. It drops incomplete colours from SaveCompleteColor. It then pops the
     * final entry of each touch list, with its point, when that entry's colour is complete, unless
     * all three colours end at one point.
     */
    void removefromlist(){

        if(index == 0|| (index != 0 && (TrackOfPathDrawnJ[index] != TrackOfPathDrawnJ[index - 1] || TrackOfPathDrawnK[index] != TrackOfPathDrawnK[index - 1])))
        {

            if(SaveCompleteColor.size()>0) {
                if((!bcompleteB)&&checklistInt(SaveCompleteColor,1)){
                    // getIndexOfValue returns an int, so ArrayList.remove(int) removes by
                    // position. checklistInt has already shown the value is present, so the
                    // position is not -1.
                    SaveCompleteColor.remove(getIndexOfValue(SaveCompleteColor,1));
                }

                if((!bcompleteY)&&checklistInt(SaveCompleteColor,2)){
                    SaveCompleteColor.remove(getIndexOfValue(SaveCompleteColor,2));
                }
                if((!bcompleteR)&&checklistInt(SaveCompleteColor,3)){
                    SaveCompleteColor.remove(getIndexOfValue(SaveCompleteColor,3));
                }

            }

            // Each test pops at most one entry, and later tests look at the new last entry. With
            // colours 1 and 2 both complete, [1, 2] ends as [1], because the code 1 test runs
            // before 2 is popped.
            if(SaveTouchPreference1.size()>0&&SaveTouchPreference1.get(SaveTouchPreference1.size()-1)==1&&bcompleteB&&(!(p1.x==p3.x&&p1.y==p3.y&&p1.x==p2.x&&p1.y==p2.y))){
                SaveTouchPreference1.remove(SaveTouchPreference1.size()-1);
                threeInOne1.remove(threeInOne1.size()-1);
            }

            if(SaveTouchPreference1.size()>0&&SaveTouchPreference1.get(SaveTouchPreference1.size()-1)==2&&bcompleteY&&(!(p2.x==p3.x&&p2.y==p3.y&&p2.x==p1.x&&p2.y==p1.y))){
                SaveTouchPreference1.remove(SaveTouchPreference1.size()-1);
                threeInOne1.remove(threeInOne1.size()-1);
            }

            if(SaveTouchPreference1.size()>0&&SaveTouchPreference1.get(SaveTouchPreference1.size()-1)==3&&bcompleteR&&(!(p3.x==p2.x&&p3.y==p2.y&&p3.x==p1.x&&p3.y==p1.y))){
                SaveTouchPreference1.remove(SaveTouchPreference1.size()-1);
                threeInOne1.remove(threeInOne1.size()-1);
            }

            if(SaveTouchPreference2.size()>0) {

                if (SaveTouchPreference2.get(SaveTouchPreference2.size() - 1) == 1&&bcompleteB&&(!(p1.x==p3.x&&p1.y==p3.y&&p1.x==p2.x&&p1.y==p2.y))) {
                    SaveTouchPreference2.remove(SaveTouchPreference2.size() - 1);
                    threeInOne2.remove(threeInOne2.size() - 1);
                }
                if (SaveTouchPreference2.size() > 0 && SaveTouchPreference2.get(SaveTouchPreference2.size() - 1) == 2&&bcompleteY&&(!(p2.x==p3.x&&p2.y==p3.y&&p2.x==p1.x&&p2.y==p1.y))) {
                    SaveTouchPreference2.remove(SaveTouchPreference2.size() - 1);
                    threeInOne2.remove(threeInOne2.size() - 1);
                }
                if (SaveTouchPreference2.size() > 0 && SaveTouchPreference2.get(SaveTouchPreference2.size() - 1) == 3&&bcompleteR&&(!(p3.x==p2.x&&p3.y==p2.y&&p3.x==p1.x&&p3.y==p1.y))) {
                    SaveTouchPreference2.remove(SaveTouchPreference2.size() - 1);
                    threeInOne2.remove(threeInOne2.size() - 1);
                }

            }

            if(SaveTouchPreference3.size()>0) {
                if (SaveTouchPreference3.get(SaveTouchPreference3.size() - 1) == 1&&bcompleteB&&(!(p1.x==p3.x&&p1.y==p3.y&&p1.x==p2.x&&p1.y==p2.y))) {
                    SaveTouchPreference3.remove(SaveTouchPreference3.size() - 1);
                    threeInOne3.remove(threeInOne3.size() - 1);
                }
                if (SaveTouchPreference3.size() > 0 && SaveTouchPreference3.get(SaveTouchPreference3.size() - 1) == 2&&bcompleteY&&(!(p2.x==p3.x&&p2.y==p3.y&&p2.x==p1.x&&p2.y==p1.y))) {
                    SaveTouchPreference3.remove(SaveTouchPreference3.size() - 1);
                    threeInOne3.remove(threeInOne3.size() - 1);
                }
                if (SaveTouchPreference3.size() > 0 && SaveTouchPreference3.get(SaveTouchPreference3.size() - 1) == 3&&bcompleteR&&(!(p3.x==p2.x&&p3.y==p2.y&&p3.x==p1.x&&p3.y==p1.y))) {
                    SaveTouchPreference3.remove(SaveTouchPreference3.size() - 1);
                    threeInOne3.remove(threeInOne3.size() - 1);
                }

            }

        }
    }


    /**
     * Adds each complete colour's code to SaveCompleteColor once, under the same new-slot test as
     * removefromlist.
     */
    void addToList(){


        if(index == 0|| (index != 0 && (TrackOfPathDrawnJ[index] != TrackOfPathDrawnJ[index - 1] || TrackOfPathDrawnK[index] != TrackOfPathDrawnK[index - 1])))
        {


            if(bcompleteB&&(!checklistInt(SaveCompleteColor,1))){
                SaveCompleteColor.add(1);
            }
            if(bcompleteY&&(!checklistInt(SaveCompleteColor,2))){
                SaveCompleteColor.add(2);
            }
            if(bcompleteR&&(!checklistInt(SaveCompleteColor,3))){
                SaveCompleteColor.add(3);
            }

        }
    }


    /**
     * Returns a new array of full track length, with the first index rows copied and the rest 0,
     * so the caller can change it without touching this path.
     */
    int[] getPathTrackK(int p,int q) {

        int[] LvTrackOfPathDrawnK = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        for (int m = 0; m < index; m++) {

            LvTrackOfPathDrawnK[m] = TrackOfPathDrawnK[m];
        }

            return LvTrackOfPathDrawnK;
    }

    int[] getPathTrackJ(int p,int q) {

        int[] LvTrackOfPathDrawnJ = new int[patterndimensionJ * patterndimensionI+noOfCircles];

        for (int m = 0; m < index; m++) {

            LvTrackOfPathDrawnJ[m] = TrackOfPathDrawnJ[m];

        }
            return LvTrackOfPathDrawnJ;

    }

    /**
     * Looks for cell (k, j) in the tracks of g1 and g2. When it is found, the same track is
     * searched for the cell whose centre equals this path's anchor. If that cell is next to (k, j)
     * in the other track, the step would run along a segment the other colour drew, and
     * btostopmove is set. Centres are compared with float ==, which matches because both sides use
     * the same formula.
     */
    boolean isinTrack(int k, int j, gamePlay g1, gamePlay g2) {
        boolean bintrack = false;
        boolean btemp, btemp1, btemp0, btemp11;
        btemp = false;
        btemp1 = false;
        btemp0 = false;
        btemp11 = false;

        int saveig1 = 0, saveig2 = 0, saveig11 = 0, saveig22 = 0;

        for (int m = 0; m < g1.index; m++) {
            if (g1.TrackOfPathDrawnK[m] == k && g1.TrackOfPathDrawnJ[m] == j) {

                btemp = true;
                saveig11=m;
                break;
            }

        }
        if (btemp) {
            for (int m = 0; m < g1.index; m++) {

                if ((XOfPolygon[g1.TrackOfPathDrawnK[m]][g1.TrackOfPathDrawnJ[m]] + polygon.getWidth() / 2) == (laspointofpath1X) && (YOfPolygon[g1.TrackOfPathDrawnK[m]][g1.TrackOfPathDrawnJ[m]] + polygon.getHeight() / 2 == laspointofpath1Y) && Math.abs(saveig11 - m) > 1) {

                    bintrack = false;

                    break;

                }
            }
        }
        for (int m = 0; m < g2.index; m++) {
            if ((g2.TrackOfPathDrawnK[m] == k && g2.TrackOfPathDrawnJ[m] == j)) {

                btemp1 = true;
                saveig22= m;
                break;

            }
        }
        if (btemp1) {
            for (int m = 0; m < g2.index; m++) {
                if ((XOfPolygon[g2.TrackOfPathDrawnK[m]][g2.TrackOfPathDrawnJ[m]] + polygon.getWidth() / 2) == (laspointofpath1X) && (YOfPolygon[g2.TrackOfPathDrawnK[m]][g2.TrackOfPathDrawnJ[m]] + polygon.getHeight() / 2 == laspointofpath1Y) && Math.abs(saveig22 - m) > 1) {

                    bintrack = false;

                    break;


                }
            }
        }

        // The last two scans repeat the search and act only when the two cells are adjacent in the
        // other track, for example entries 3 and 4.
        for (int m = 0; m < g1.index; m++) {
            if ((g1.TrackOfPathDrawnK[m] == k && g1.TrackOfPathDrawnJ[m] == j)) {

                btemp0 = true;
                saveig1=m;
                break;

            }

        }
        if (btemp0) {
            for (int m = 0; m < g1.index; m++) {

                if ((XOfPolygon[g1.TrackOfPathDrawnK[m]][g1.TrackOfPathDrawnJ[m]] + polygon.getWidth() / 2) == (laspointofpath1X) && (YOfPolygon[g1.TrackOfPathDrawnK[m]][g1.TrackOfPathDrawnJ[m]] + polygon.getHeight() / 2 == laspointofpath1Y) && Math.abs(saveig1 - m) == 1) {


                    bintrack = false;
                    btostopmove=true;

                    break;
                }
            }
        }
        for (int m = 0; m < g2.index; m++) {
            if ((g2.TrackOfPathDrawnK[m] == k && g2.TrackOfPathDrawnJ[m] == j)) {

                btemp11 = true;
                saveig2= m;
                break;

            }
        }
        if (btemp11) {
            for (int m = 0; m < g2.index; m++) {

                if ((XOfPolygon[g2.TrackOfPathDrawnK[m]][g2.TrackOfPathDrawnJ[m]] + polygon.getWidth() / 2) == (laspointofpath1X) && (YOfPolygon[g2.TrackOfPathDrawnK[m]][g2.TrackOfPathDrawnJ[m]] + polygon.getHeight() / 2 == laspointofpath1Y) && Math.abs(saveig2 - m) == 1) {


                    bintrack = false;
                    btostopmove=true;

                    break;
                }
            }
        }

        return bintrack;

    }

    /**
     * Returns the pixel rectangle of the 3 x 3 block of cells around the cell holding the anchor,
     * cut back at the grid edges. It runs from the top-left of the block's first cell to the
     * bottom-right of its last. For cell (2, 1) in a 5 x 4 grid it spans cells (1, 0) to (3, 2).
     */
    Rect RegionOfActionMove() {


        // Fallback when no case matches: a zero-size Rect, which contains no point. Every case
        // needs a neighbour in both the row and the column, so a single-row or single-column grid
        // always ends here; gameTouch allows those grids separately.
        Rect rect = new Rect(downX1, downY1, downX1, downY1);

        done:
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                RectF rect1 = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                if (rect1.contains(laspointofpath1X, laspointofpath1Y)) {
                    int savingk = i;
                    int savingj = j;

                    if (savingk - 1 >= 0 && (savingk + 1) < patterndimensionI && savingj - 1 >= 0 && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj - 1], (int) YOfPolygon[savingk - 1][savingj - 1], (int) XOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk - 1 >= 0 && (savingk + 1) < patterndimensionI && (savingj == 0) && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj], (int) YOfPolygon[savingk - 1][savingj], (int) XOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk - 1 >= 0 && (savingk + 1) < patterndimensionI && savingj - 1 >= 0 && (savingj == (patterndimensionJ - 1))) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj - 1], (int) YOfPolygon[savingk - 1][savingj - 1], (int) XOfPolygon[savingk + 1][savingj] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk == 0 && (savingk + 1) < patterndimensionI && savingj - 1 >= 0 && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk][savingj - 1], (int) YOfPolygon[savingk][savingj - 1], (int) XOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk - 1 >= 0 && (savingk == (patterndimensionI - 1)) && savingj - 1 >= 0 && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj - 1], (int) YOfPolygon[savingk - 1][savingj - 1], (int) XOfPolygon[savingk][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk == 0 && (savingk + 1) < patterndimensionI && (savingj == 0) && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk][savingj], (int) YOfPolygon[savingk][savingj], (int) XOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk == 0 && (savingk + 1) < patterndimensionI && savingj - 1 >= 0 && (savingj == (patterndimensionJ - 1))) {

                        rect = new Rect((int) XOfPolygon[savingk][savingj - 1], (int) YOfPolygon[savingk][savingj - 1], (int) XOfPolygon[savingk + 1][savingj] + BitmapLoader.polygonW, (int) YOfPolygon[savingk + 1][savingj] + BitmapLoader.polygonH);
                        break done;
                    }

                    if (savingk - 1 >= 0 && (savingk == (patterndimensionI - 1)) && (savingj == 0) && (savingj + 1) < patterndimensionJ) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj], (int) YOfPolygon[savingk - 1][savingj], (int) XOfPolygon[savingk][savingj + 1] + BitmapLoader.polygonW, (int) YOfPolygon[savingk][savingj + 1] + BitmapLoader.polygonH);
                        break done;
                    }
                    if (savingk - 1 >= 0 && (savingk == (patterndimensionI - 1)) && savingj - 1 >= 0 && (savingj == (patterndimensionJ - 1))) {

                        rect = new Rect((int) XOfPolygon[savingk - 1][savingj - 1], (int) YOfPolygon[savingk - 1][savingj - 1], (int) XOfPolygon[savingk][savingj] + BitmapLoader.polygonW, (int) YOfPolygon[savingk][savingj] + BitmapLoader.polygonH);
                        break done;
                    }
                }
            }
        }
        return rect;
    }

    /**
     * True when the finger lies inside that neighbourhood; the float move position is truncated to
     * int first.
     */
    boolean isMoveInValidRegion() {
        boolean binvalidregion = false;
        Rect rect = RegionOfActionMove();
        if (rect.contains((int) moveX, (int) moveY)) {
            binvalidregion = true;
        }
        return binvalidregion;
    }


    /**
     * Compares coordinates, not object identity.
     */
    private boolean checklist(ArrayList<Point> pointlist, Point p) {
        for (int i = 0; i < pointlist.size(); i++) {
            if (pointlist.get(i).x == p.x && pointlist.get(i).y == p.y) {

                return true;

            }
        }
        return false;
    }


    /**
     * Whenever position i holds num, both lists lose position i, which keeps the code list aligned
     * with its point list.
     */
    void removefromlist(ArrayList<Integer> intlist,int num,ArrayList<Point> pointlist) {

        for (int i = 0; i < intlist.size(); i++) {
            if (intlist.get(i) == num) {
                intlist.remove(i);
                pointlist.remove(i);
            }


        }

    }


    /**
     * Removes entries equal to num from a code list that has no paired point list.
     */
    void removefromlist(ArrayList<Integer> intlist,int num) {

        for (int i = 0; i < intlist.size(); i++) {
            if (intlist.get(i) == num) {
                intlist.remove(i);

            }


        }

    }


    /**
     * Tests membership by value; Integer elements are unboxed before comparison.
     */
    boolean checklistInt(ArrayList<Integer> intlist,int num) {
        for (int i = 0; i < intlist.size(); i++) {
            if (intlist.get(i) == num) {
                return true;
            }


        }
        return false;
    }


    /**
     * Returns the last position holding num1, or -1. Callers compare it with size - 1 to see
     * whether num1 is already the final entry.
     */
    int checklastindexInt(ArrayList<Integer> intlist,int num1,int num2) {

         int index=-1;
         for (int i = 0; i < intlist.size(); i++) {
             if (intlist.get(i) == num1) {
                 index = i;
             }


         }
         return index;
     }
    /**
     * Inserts num just before the final element, so [1, 2] with 3 becomes [1, 3, 2]. The list must
     * not be empty.
     */
    void addandshift(ArrayList<Integer> intlist,int num){
             int savelastelement = intlist.get(intlist.size() - 1);
             intlist.remove(intlist.size() - 1);
             intlist.add(num);
             intlist.add(savelastelement);




     }
    /**
     * Returns the last position holding the very same Point object as p1, compared by identity, or
     * -1.
     */
    int checklastindex(ArrayList<Point> pointlist,Point p1,Point p2,int num1) {
        int index=-1;

            for (int i = 0; i < pointlist.size(); i++) {
                if (pointlist.get(i) == p1) {
                    index = i;
                }


            }

        return index;
    }

    /**
     * True when the last num2 among all but the final element sits at size - 2. [3, 2, 1] with
     * num2 = 2 gives true. An empty list compares -1 with -2 and gives false; a one-element list
     * compares -1 with -1 and gives true.
     */
    boolean isInListInt(ArrayList<Integer> intlist,int num1,int num2){
        boolean binList=true;
        int index=-1;

            for (int i = 0; i < ((intlist.size()) - 1); i++) {
                if (intlist.get(i) == num2) {

                    index = i;

                }


            }

        if (!(index == (intlist.size() - 2))) {
            binList=false;
        }
        return binList;
    }
    /**
     * Same test on a point list, matching p2 by object identity.
     */
    boolean isInList(ArrayList<Point> pointlist,Point p1,Point p2,int num1){
        boolean binList=true;
        int index=-1;

            for (int i = 0; i < ((pointlist.size()) - 1); i++) {
                if (pointlist.get(i) == p2) {

                    index = i;

                }


            }

        if (!(index == (pointlist.size() - 2))) {
            binList=false;
        }
        return binList;
    }
     /**
      * Scans the first count slots of arr1, the owner's drawn track; k and j must match at the
      * same position. The zeroed slots past it are left out, so they never match cell (0, 0).
      */
     static boolean isinArray(int[] arr1,int[] arr2,int count,int k, int j) {
        for (int p = 0; p < count; p++) {
            if (arr1[p] == k && arr2[p] == j) {

                return true;

            }
        }
        return false;

    }

     /**
      * Checks every element except the last: [2, 1] with num1 = 1 gives false, and an empty list
      * gives false.
      */
     static boolean inArrayList(ArrayList<Integer> intlist, int num1) {

        for (int i = 0; i < (intlist.size() - 1); i++) {
            if (intlist.get(i) == num1 ){


                return true;
            }
        }

        return false;
    }


    /**
     * Finds the cell holding the stop point and maps its code to a colour group (1 or 4 to 1, 2 or
     * 5 to 2, 3 or 6 to 3). It then draws that group's sprite frame centred on the cell, unless
     * the group is this instance's colour p or the colour currently pressed. With no such cell the
     * group stays 0 and nothing is drawn, but the frame counter still advances.
     */
    void spriterunning(Bitmap img1, Bitmap img2, Bitmap img3,  Canvas c, int rows,int p)
    {

        int typeimgreplace = 0;
        int xx = 0, yy = 0;

            for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {

                RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                if (tempRect.contains((stopOfLineX), (stopOfLineY))) {


                    if (pattern[i][j] == 1 || pattern[i][j] == 4) {
                        typeimgreplace = 1;
                    }
                    if (pattern[i][j] == 2 || pattern[i][j] == 5) {
                        typeimgreplace = 2;
                    }
                    if (pattern[i][j] == 3 || pattern[i][j] == 6) {
                        typeimgreplace = 3;
                    }
                    xx = (int) (XOfPolygon[i][j] + BitmapLoader.polygonW / 2);
                    yy = (int) (YOfPolygon[i][j] + BitmapLoader.polygonH / 2);
                }
            }

        }


                // Frames sit side by side: frame n spans x from n * w / rows to (n + 1) * w /
                // rows. The target is a square of side w / rows centred on the cell; a 500-pixel
                // sheet with rows = 5 gives 100-pixel frames drawn from xx - 50 to xx + 50.
                Rect src1 = new Rect(indexofsprite * img1.getWidth() / rows, 0, (indexofsprite + 1) * img1.getWidth() / rows, img1.getHeight());
                RectF dst1 = new RectF(xx - img1.getWidth() / (rows * 2), yy - img1.getWidth() / (rows * 2), img1.getWidth() / (rows * 2) + xx, img1.getWidth() / (rows * 2) + yy);
                if(p!=1) {
                    if (typeimgreplace == 1&& currentlyActiveColor!=1) {
                        c.drawBitmap(img1, src1, dst1, null);
                    }
                }

                Rect src2 = new Rect(indexofsprite * img2.getWidth() / rows, 0, (indexofsprite + 1) * img2.getWidth() / rows, img2.getHeight());
                RectF dst2 = new RectF(xx - img2.getWidth() / (rows * 2), yy - img2.getWidth() / (rows * 2), img2.getWidth() / (rows * 2) + xx, img2.getWidth() / (rows * 2)+yy);
                if(p!=2) {
                    if (typeimgreplace == 2 && currentlyActiveColor!=2) {
                        c.drawBitmap(img2, src2, dst2, null);
                    }
                }
                Rect src3 = new Rect(indexofsprite * img3.getWidth() / rows, 0, (indexofsprite + 1) * img3.getWidth() / rows, img3.getHeight());
                RectF dst3 = new RectF(xx - img3.getWidth() / (rows * 2), yy - img3.getWidth() / (rows * 2), img3.getWidth() / (rows * 2) + xx, img3.getWidth() / (rows * 2) + yy);
                if(p!=3) {
                    if (typeimgreplace == 3 && currentlyActiveColor!=3) {
                        c.drawBitmap(img3, src3, dst3, null);
                    }
                }
                // The frame advances every 8 calls and wraps to 0 after rows frames.
                speedOfsprite++;
                if (speedOfsprite % 8 == 0) {
                    indexofsprite++;
                }
                if (indexofsprite >= rows) {
                    indexofsprite = 0;
                    speedOfsprite = 0;
                }


    }



    /**
     * Draws the current frame of one sheet centred at (xx, yy) and advances the frame every 12
     * calls.
     */
    void spriterunning(Bitmap img, int xx, int yy, Canvas c, int rows) {

                Rect src = new Rect(indexofsprite * img.getWidth() / rows, 0, (indexofsprite + 1) * img.getWidth() / rows, img.getHeight());
                RectF dst = new RectF(xx - img.getWidth() / (rows * 2), yy - img.getWidth() / (rows * 2), img.getWidth() / (rows * 2) + xx, img.getWidth() / (rows * 2) + yy);
                c.drawBitmap(img, src, dst, null);
                speedOfsprite++;
                if (speedOfsprite % 12 == 0) {
                    indexofsprite++;
                }
                if (indexofsprite >= rows) {
                    indexofsprite = 0;
                    speedOfsprite = 0;
                }
            }


        /**
         * For each cell, draws the group sprite over plain cells of a complete colour that
         * colour's instance (g1, g2 or g3) has not entered. Only when p is 1 and all three colours
         * are complete does it also draw imgw over circle cells whose count has not reached 8. The
         * frame counter advances once per call, not once per cell.
         */
        void spriteRunningOnNonCompletion(Bitmap img1, Bitmap img2, Bitmap img3, Bitmap imgw, Canvas c, int rows,int p,gamePlay g1,gamePlay g2,gamePlay g3)
        {

        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {

                int  xx = (int) (XOfPolygon[i][j] + BitmapLoader.polygonW / 2);
                    int yy = (int) (YOfPolygon[i][j] + BitmapLoader.polygonH / 2);

                    if (!(g1.bEnterInImage[i][j])&&pattern[i][j] == 4&&bcompleteB) {
                        Rect src1 = new Rect(indexofsprite * img1.getWidth() / rows, 0, (indexofsprite + 1) * img1.getWidth() / rows, img1.getHeight());
                        RectF dst1 = new RectF(xx - img1.getWidth() / (rows * 2), yy - img1.getWidth() / (rows * 2), img1.getWidth() / (rows * 2) + xx, img1.getWidth() / (rows * 2) + yy);
                        c.drawBitmap(img1, src1, dst1, null);
                    }



                    if (!(g2.bEnterInImage[i][j])&&pattern[i][j] == 5&&bcompleteY) {

                        Rect src2 = new Rect(indexofsprite * img2.getWidth() / rows, 0, (indexofsprite + 1) * img2.getWidth() / rows, img2.getHeight());
                        RectF dst2 = new RectF(xx - img2.getWidth() / (rows * 2), yy - img2.getWidth() / (rows * 2), img2.getWidth() / (rows * 2) + xx, img2.getWidth() / (rows * 2) + yy);
                        c.drawBitmap(img2, src2, dst2, null);
                    }

                    if (!(g3.bEnterInImage[i][j])&&pattern[i][j] == 6&&bcompleteR) {

                        Rect src3 = new Rect(indexofsprite * img3.getWidth() / rows, 0, (indexofsprite + 1) * img3.getWidth() / rows, img3.getHeight());
                        RectF dst3 = new RectF(xx - img3.getWidth() / (rows * 2), yy - img3.getWidth() / (rows * 2), img3.getWidth() / (rows * 2) + xx, img3.getWidth() / (rows * 2) + yy);
                        c.drawBitmap(img3, src3, dst3, null);
                    }

                // pattern above 9 selects the circle codes 10 to 12.
                if (patterncopy[i][j] != 8) {
                    if (pattern[i][j] > 9&&bcompleteB&&bcompleteY&&bcompleteR) {

                        if(p==1) {
                            Rect src4 = new Rect(indexofsprite * imgw.getWidth() / rows, 0, (indexofsprite + 1) * imgw.getWidth() / rows, imgw.getHeight());
                            RectF dst4 = new RectF(xx - imgw.getWidth() / (rows * 2), yy - imgw.getWidth() / (rows * 2), imgw.getWidth() / (rows * 2) + xx, imgw.getWidth() / (rows * 2) + yy);
                            c.drawBitmap(imgw, src4, dst4, null);


                        }
                    }
                }
            }
        }


                speedOfsprite++;
                if (speedOfsprite % 8 == 0) {
                    indexofsprite++;
                }
                if (indexofsprite >= rows) {
                    indexofsprite = 0;
                    speedOfsprite = 0;
                }


    }


     /**
      * End cells of a complete colour get the bluew, yelloww or redw overlay. Every cell this
      * instance has entered gets selection1, selection2 or selection3 according to its colour
      * group.
      */
     void drawImageWhenLineEnters(Canvas c){

        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {

                if (bcompleteB && pattern[i][j] == 1  ) {
                    c.drawBitmap(BitmapLoader.bluew, XOfPolygon[i][j], YOfPolygon[i][j], null);
                }

                if (bcompleteY && pattern[i][j] == 2) {
                    c.drawBitmap(BitmapLoader.yelloww, XOfPolygon[i][j], YOfPolygon[i][j], null);
                }
                if (bcompleteR && pattern[i][j] == 3) {

                    c.drawBitmap(BitmapLoader.redw, XOfPolygon[i][j], YOfPolygon[i][j], null);
                }

                if(bEnterInImage[i][j]){
                    if (pattern[i][j] == 4||pattern[i][j] == 1) {

                        c.drawBitmap(BitmapLoader.selection1, XOfPolygon[i][j], YOfPolygon[i][j], null);
                    }
                    if (pattern[i][j] == 5||pattern[i][j] == 2) {

                        c.drawBitmap(BitmapLoader.selection2, XOfPolygon[i][j], YOfPolygon[i][j], null);
                    }
                    if (pattern[i][j] == 6||pattern[i][j] == 3) {

                        c.drawBitmap(BitmapLoader.selection3, XOfPolygon[i][j], YOfPolygon[i][j], null);
                    }


                }

            }
        }

    }
     /**
      * Picks an overlay for each circle cell from its code and remaining count; the passes made
      * equal the code minus the count. A code 10 cell at 9 has one pass and draws c12; at 8 it has
      * two and draws c22. A code 12 cell goes through c14, c24, c34 and c44 as its count falls
      * from 11 to 8. A circle still at its full code gets no overlay.
      */
     static void drawCircleImagesWhenLineEnters(Canvas c,Bitmap img1,int rows){

        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                int  x, y;
                 if (pattern[i][j] == 10 && patterncopy[i][j] == 9) {
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c12,x,y,null);
                }
                if (pattern[i][j] == 10 && patterncopy[i][j] == 8) {
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c22,x,y,null);
                }
                if (pattern[i][j] == 11 && patterncopy[i][j] == 10) {
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c13,x,y,null);
                }
                if (pattern[i][j] == 11 && patterncopy[i][j] == 9){
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c23,x,y,null);
                }
                if (pattern[i][j] == 11 && patterncopy[i][j] == 8){
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c33,x,y,null);
                }
                if (pattern[i][j] == 12 && patterncopy[i][j] == 11) {
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c14,x,y,null);
                }
                if (pattern[i][j] == 12 && patterncopy[i][j] == 10){
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c24,x,y,null);
                }
                if (pattern[i][j] == 12 && patterncopy[i][j] == 9){
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c34,x,y,null);
                }
                if (pattern[i][j] == 12 && patterncopy[i][j] == 8){
                    x = (int) XOfPolygon[i][j];
                    y = (int) YOfPolygon[i][j];
                    c.drawBitmap(BitmapLoader.c44,x,y,null);
                }

            }
        }

    }


    /**
     * Draws a given frame of a horizontal sprite sheet centred at (xx, yy) without touching any
     * frame counter.
     */
    static void spritecutting(int indexofsprite,Bitmap img1,int xx, int yy, Canvas c, int rows) {

        Rect src1 = new Rect(img1.getWidth() * indexofsprite / rows, 0, (indexofsprite + 1) * img1.getWidth() / rows, img1.getHeight());
        RectF dst1 = new RectF(xx - img1.getWidth() / (rows * 2), yy - img1.getWidth() / (rows * 2), img1.getWidth() / (rows * 2) + xx, img1.getWidth() / (rows * 2) + yy);
        c.drawBitmap(img1, src1, dst1, null);
    }

    /**
     * Sets pref for cell (k, j) when that cell is visited or a circle (patterncopy 8 or more).
     * First, a touch list holding a single code whose colour's track contains the cell wins,
     * checked in list order 1, 2, 3. Otherwise, for each pair of colours whose tracks both contain
     * the cell, the last list holding both codes sets pref, and the all-three check runs last so
     * it overrides. If no rule matches, pref is unchanged. With lists [1], [2, 1] and [] and the
     * cell in track 1, pref becomes 1.
     */
    static void touchpreference(gamePlay g1,gamePlay g2,gamePlay g3,int k,int j){



                if(patterncopy[k][j]>= 8) {

                    if ((SaveTouchPreference1.size() == 1 && (SaveTouchPreference1.get(0) == 1) && isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) ||

                            (SaveTouchPreference1.size() == 1 && (SaveTouchPreference1.get(0) == 2) && isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j)) ||

                            (SaveTouchPreference1.size() == 1 && (SaveTouchPreference1.get(0) == 3) && isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))

                    ) {

                        pref = 1;

                    } else if

                    (  (SaveTouchPreference2.size() == 1 && (SaveTouchPreference2.get(0) == 1) && isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) ||

                            (SaveTouchPreference2.size() == 1 && (SaveTouchPreference2.get(0) == 2) && isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j)) ||

                            (SaveTouchPreference2.size() == 1 && (SaveTouchPreference2.get(0) == 3) && isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))) {
                        pref = 2;
                    } else if


                    ((SaveTouchPreference3.size() == 1 && SaveTouchPreference3.get(0) == 1 && isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) ||

                            (SaveTouchPreference3.size() == 1 && SaveTouchPreference3.get(0) == 2 && isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j)) ||

                            (SaveTouchPreference3.size() == 1 && SaveTouchPreference3.get(0) == 3 && isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))) {

                        pref = 3;
                    }

                   else {

                       if ((isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) && (isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j))) {

                        if (SaveTouchPreference1.contains(1) && SaveTouchPreference1.contains(2)) {

                            pref = 1;

                        }
                        if (SaveTouchPreference2.contains(1) && SaveTouchPreference2.contains(2)) {

                            pref = 2;
                        }
                        if ((SaveTouchPreference3.contains(1) && SaveTouchPreference3.contains(2))) {

                            pref = 3;

                        }
                    }
                    if ((isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) && (isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))) {
                        if (SaveTouchPreference1.contains(1) && SaveTouchPreference1.contains(3)) {

                            pref = 1;

                        }
                        if (SaveTouchPreference2.contains(1) && SaveTouchPreference2.contains(3)) {

                            pref = 2;
                        }
                        if (SaveTouchPreference3.contains(1) && SaveTouchPreference3.contains(3)) {

                            pref = 3;

                        }
                    }
                    if ((isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j)) && (isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))) {
                        if (SaveTouchPreference1.contains(2) && SaveTouchPreference1.contains(3)) {

                            pref = 1;

                        }
                        if (SaveTouchPreference2.contains(2) && SaveTouchPreference2.contains(3)) {

                            pref = 2;
                        }
                        if (SaveTouchPreference3.contains(2) && SaveTouchPreference3.contains(3)) {

                            pref = 3;

                        }
                    }

                    if ((isinArray(g1.TrackOfPathDrawnK, g1.TrackOfPathDrawnJ, g1.index, k, j)) && (isinArray(g2.TrackOfPathDrawnK, g2.TrackOfPathDrawnJ, g2.index, k, j))&& (isinArray(g3.TrackOfPathDrawnK, g3.TrackOfPathDrawnJ, g3.index, k, j))) {
                        if (SaveTouchPreference1.contains(1) && SaveTouchPreference1.contains(2)&&SaveTouchPreference1.contains(3)) {

                            pref = 1;

                        }
                        if (SaveTouchPreference2.contains(1) && SaveTouchPreference2.contains(2)&&SaveTouchPreference2.contains(3)) {

                            pref = 2;
                        }
                        if (SaveTouchPreference3.contains(1) && SaveTouchPreference3.contains(2)&&SaveTouchPreference3.contains(3)) {

                            pref = 3;

                        }
                    }
                }

        }
        }


    /**
     * Counts the cells of each colour group, end cells included, and the circle cells. The default
     * pattern gives countB 8, countY 8, countR 4 and countcircle 0.
     */
    void countDifferenTypesOfImages() {
        countB = 0;
        countY = 0;
        countR = 0;
        countcircle = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 1 || pattern[i][j] == 4) {
                    countB++;
                }
                if (pattern[i][j] == 2 || pattern[i][j] == 5) {
                    countY++;
                }
                if (pattern[i][j] == 3 || pattern[i][j] == 6) {
                    countR++;
                }
                if (pattern[i][j] >= 10) {
                    countcircle++;
                }
            }
        }
    }

    /**
     * Colour p is complete when as many of its cells (code p or p + 3) are visited as colorIm, and
     * the last cell entered is one of its end cells. For colour 3 in the default pattern, colorIm
     * 4, all four row-4 cells at 8 and a last cell of (4, 3) give true.
     */
    boolean checkGameLevelStaus(int p, int colorIm) {
        int counttemp = 0;
        boolean bcompletecolor = false;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if ((pattern[i][j] == p || pattern[i][j] == p + 3) && patterncopy[i][j] == 8) {
                    counttemp++;
                }
            }
        }
        if (counttemp == colorIm && pattern[lastk][lastj] == p) {
            bcompletecolor = true;
        }
        return bcompletecolor;
    }

    /**
     * True when this instance has entered both cells listed in arr, which is laid out like
     * FilledIndexB: arr[n][0] is the row and arr[n][1] the column.
     */
    boolean checkGameLevelStausTemp(int[][] arr) {
        boolean bcompletecolor = false;
        if (bEnterInImage[arr[0][0]][arr[0][1]] && bEnterInImage[arr[1][0]][arr[1][1]]) {
            bcompletecolor = true;
        }
        return bcompletecolor;
    }

    /**
     * True when every circle cell has reached 8. With no circle cells, 0 equals countcircle 0, so
     * the result is true.
     */
    static boolean checkcirclesstatus() {
        int counttemp = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] >= 10 && patterncopy[i][j] == 8) {
                    counttemp++;
                }
            }
        }
        return counttemp == countcircle;
    }

    // each circle cell needs as many passes as its number of balls (10 -> 2, 11 -> 3, 12 -> 4)
    static int checkNoofcircles() {
        // Also zeroes the shared noOfCircles; callers store the returned total back into it. One
        // code 10 cell and one code 12 cell give 6.
        noOfCircles = 0;
        int counttemp = 0;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 10) {
                    counttemp += 2;
                }
                if (pattern[i][j] == 11) {
                    counttemp += 3;
                }
                if (pattern[i][j] == 12) {
                    counttemp += 4;
                }
            }
        }
        return counttemp;
    }

    /**
     * A colour with no end cell is treated as complete; thisColorExistsInPattern* are left
     * untouched here.
     */
    void checkifcolorexists() {
        bcompleteB = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 1) {
                    bcompleteB = false;
                }
            }
        }
        bcompleteY = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 2) {
                    bcompleteY = false;
                }
            }
        }
        bcompleteR = true;
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                if (pattern[i][j] == 3) {
                    bcompleteR = false;
                }
            }
        }
    }

    /**
     * Per-frame update for colour p before drawing. It rebuilds the hit regions from the guide
     * paths and this colour's outline and handles a release on the cell before the last. It then
     * blocks the stop point when it sits on this path between cells, runs the diagonal crossing
     * check and recomputes angleToDraw.
     */
    void game(Canvas c, int col, int p, gamePlay g1, gamePlay g2) {
        typeofcolorpath = p;
        invisiblePath.computeBounds(rectF, false);
        // Region.setPath needs a clip region; the path's own bounds are used so the whole fill is
        // kept.
        regionOfPath.setPath(invisiblePath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        invisiblePath1.computeBounds(rectF1, false);
        regionOfPath1.setPath(invisiblePath1, new Region((int) rectF1.left, (int) rectF1.top, (int) rectF1.right, (int) rectF1.bottom));
        invisiblePath4.computeBounds(rectF4, false);
        regionOfPath4.setPath(invisiblePath4, new Region((int) rectF4.left, (int) rectF4.top, (int) rectF4.right, (int) rectF4.bottom));
        invisiblePath3.computeBounds(rectF3, false);
        regionOfPath3.setPath(invisiblePath3, new Region((int) rectF3.left, (int) rectF3.top, (int) rectF3.right, (int) rectF3.bottom));

        // Entry index - 2 is the cell before the last recorded one.
        if (index - 2 >= 0) {
            RectF tempRect = new RectF(XOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]], YOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]], XOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getWidth(), YOfPolygon[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] + polygon.getHeight());
            // releasing on the previous cell of another colour steps the path back
            if (!btouchDrawnPath && tempRect.contains(upX, upY) && pattern[TrackOfPathDrawnK[index - 2]][TrackOfPathDrawnJ[index - 2]] != p) {
                btouchDrawnPath = true;
            }
            // A release anywhere outside that cell clears upX and upY.
            if (!tempRect.contains(upX, upY)) {
                reset();
            }
        }

        // A stop point on this colour's outline but outside every cell means the line would run
        // over its own path, so both blocks are raised.
        if (regionOfPath1.contains((int) stopOfLineX, (int) stopOfLineY)) {
            boolean binsidecell = false;
            done:
            for (int i = 0; i < patterndimensionI; i++) {
                for (int j = 0; j < patterndimensionJ; j++) {
                    RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                    if (tempRect.contains(stopOfLineX, stopOfLineY)) {
                        binsidecell = true;
                        break done;
                    }
                }
            }
            if (!binsidecell) {
                btostopmove = true;
                btogetLastPoint = true;
            }
        }
        // The diagonal check's result replaces btostopmove. The value raised just above is still
        // read inside checkAt45DegreePath before it returns.
        btostopmove = checkAt45DegreePath(c, col, g1, g2);
        // While the finger is still inside the anchor's cell, nothing is blocked.
        if (isInSameRegion3()) {
            btostopmove = false;
            btogetLastPoint = false;
        }
        // Angle of the vector from the stop point back to the anchor. drawLine and gameTouch test
        // this value against the eight directions.
        angleToDraw = getAngle(laspointofpath1X, laspointofpath1Y, stopOfLineX, stopOfLineY);
    }

    /**
     * Appends to the shared guide path a line from each non-empty cell centre to its right, lower,
     * lower-right and upper-right neighbours when those are non-empty, so each link between
     * neighbours is added once. It adds to path without clearing it, so callers create a new path
     * first.
     */
    static void visiblepath() {
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                path.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                if (j + 1 < patterndimensionJ && pattern[i][j + 1] != 0 && pattern[i][j] != 0) {
                    path.lineTo(XOfPolygon[i][j + 1] + polygon.getWidth() / 2, YOfPolygon[i][j + 1] + polygon.getHeight() / 2);
                    path.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
                if (i + 1 < patterndimensionI && pattern[i + 1][j] != 0 && pattern[i][j] != 0) {
                    path.lineTo(XOfPolygon[i + 1][j] + polygon.getWidth() / 2, YOfPolygon[i + 1][j] + polygon.getHeight() / 2);
                    path.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
                if (i + 1 < patterndimensionI && j + 1 < patterndimensionJ && pattern[i + 1][j + 1] != 0 && pattern[i][j] != 0) {
                    path.lineTo(XOfPolygon[i + 1][j + 1] + polygon.getWidth() / 2, YOfPolygon[i + 1][j + 1] + polygon.getHeight() / 2);
                    path.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
                if (i != 0 && j + 1 <= patterndimensionJ - 1 && pattern[i - 1][j + 1] != 0 && pattern[i][j] != 0) {
                    path.lineTo(XOfPolygon[i - 1][j + 1] + polygon.getWidth() / 2, YOfPolygon[i - 1][j + 1] + polygon.getHeight() / 2);
                    path.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
            }
        }
    }

    /**
     * Builds the hit channels for the guide links. Horizontal and vertical links become rectangles
     * 8 pixels across in invisiblePath. The two diagonals go to invisiblePath3 and invisiblePath4,
     * with corners offset 2.82 pixels on each axis, about 4 pixels from the line. Like visiblepath
     * it appends, so the paths must be new.
     */
    public static void invisiblepath() {
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                invisiblePath.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2 - 2);
                if (j + 1 < patterndimensionJ && pattern[i][j + 1] != 0 && pattern[i][j] != 0) {
                    invisiblePath.lineTo(XOfPolygon[i][j + 1] + polygon.getWidth() / 2, YOfPolygon[i][j + 1] + polygon.getHeight() / 2 - 4);
                    invisiblePath.lineTo(XOfPolygon[i][j + 1] + polygon.getWidth() / 2, YOfPolygon[i][j + 1] + polygon.getHeight() / 2 + 4);
                    invisiblePath.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j + 1] + polygon.getHeight() / 2 + 4);
                    invisiblePath.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j + 1] + polygon.getHeight() / 2 - 4);
                    invisiblePath.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
                if (i + 1 < patterndimensionI && pattern[i + 1][j] != 0 && pattern[i][j] != 0) {
                    invisiblePath.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2 - 4, YOfPolygon[i][j] + polygon.getHeight() / 2);
                    invisiblePath.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 + 4, YOfPolygon[i][j] + polygon.getHeight() / 2);
                    invisiblePath.lineTo(XOfPolygon[i + 1][j] + polygon.getWidth() / 2 + 4, YOfPolygon[i + 1][j] + polygon.getHeight() / 2);
                    invisiblePath.lineTo(XOfPolygon[i + 1][j] + polygon.getWidth() / 2 - 4, YOfPolygon[i + 1][j] + polygon.getHeight() / 2);
                    invisiblePath.lineTo(XOfPolygon[i][j] + polygon.getWidth() / 2 - 4, YOfPolygon[i][j] + polygon.getHeight() / 2);
                    invisiblePath.moveTo(XOfPolygon[i][j] + polygon.getWidth() / 2, YOfPolygon[i][j] + polygon.getHeight() / 2);
                }
                if (i + 1 < patterndimensionI && j + 1 < patterndimensionJ && pattern[i + 1][j + 1] != 0 && pattern[i][j] != 0) {
                    invisiblePath3.moveTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 + 2.82));
                    invisiblePath3.lineTo((float) (XOfPolygon[i + 1][j + 1] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i + 1][j + 1] + polygon.getHeight() / 2 + 2.82));
                    invisiblePath3.lineTo((float) (XOfPolygon[i + 1][j + 1] + polygon.getWidth() / 2 + 2.82), (float) (YOfPolygon[i + 1][j + 1] + polygon.getHeight() / 2 - 2.82));
                    invisiblePath3.lineTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 + 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 - 2.82));
                    invisiblePath3.lineTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 + 2.82));
                }
                if (i != 0 && j + 1 <= patterndimensionJ - 1 && pattern[i - 1][j + 1] != 0 && pattern[i][j] != 0) {
                    invisiblePath4.moveTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 - 2.82));
                    invisiblePath4.lineTo((float) (XOfPolygon[i - 1][j + 1] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i - 1][j + 1] + polygon.getHeight() / 2 - 2.82));
                    invisiblePath4.lineTo((float) (XOfPolygon[i - 1][j + 1] + polygon.getWidth() / 2 + 2.82), (float) (YOfPolygon[i - 1][j + 1] + polygon.getHeight() / 2 + 2.82));
                    invisiblePath4.lineTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 + 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 + 2.82));
                    invisiblePath4.lineTo((float) (XOfPolygon[i][j] + polygon.getWidth() / 2 - 2.82), (float) (YOfPolygon[i][j] + polygon.getHeight() / 2 - 2.82));
                }
                // Closes the current contour once per cell.
                invisiblePath.close();
            }
        }
    }


     public static void drawPattern(Canvas c,float x, float y, Bitmap bitmap) {
       c.drawBitmap(bitmap, x, y, null);

    }

     /**
      * Uses the law of cosines to return the angle at a between the sides to b and c, in whole
      * degrees, and also stores it in TriplePointAngle. For a (0,0), b (10,0) and c (0,10): (100 +
      * 100 - 200) / 200 = 0, so the angle is 90. If a coincides with b or c the division gives
      * NaN, and the int cast turns it into 0.
      */
     public  int getTriplePointAngle(Point a, Point b, Point c) {

        float dc = getDistance(a.x, a.y, b.x, b.y);
        float da = getDistance(b.x, b.y, c.x, c.y);
        float db = getDistance(c.x, c.y, a.x, a.y);

        float dcc = (float) Math.pow(dc, 2);
        float daa = (float) Math.pow(da, 2);
        float dbb = (float) Math.pow(db, 2);

        TriplePointAngle = (int) Math.toDegrees(Math.acos((dbb + dcc - daa) / (2f * db * dc)));

        return (int) TriplePointAngle;

    }

     float getDistance(float x, float y, float x1, float y1) {

        return (float) Math.sqrt(Math.pow((x1 - x), 2) + Math.pow((y1 - y), 2));
    }

     /**
      * Returns atan2(y2 - y1, x2 - x1) in degrees, truncated toward zero and moved into the range
      * 0 to 359. This is the angle of the vector from (x1, y1) to (x2, y2), with y growing
      * downward. From (0, 0) to (10, -10) it gives -45 + 360 = 315.
      */
     public int getAngle(float x2, float y2, float x1, float y1) {
        int angle = (int) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }


     /**
      * Assigns the shared polygon for codes 1 to 6 and 10 to 12 and returns it. Any other code
      * leaves polygon unchanged and returns the current bitmap.
      */
     static Bitmap selectImage(int which) {

        switch (which) {

            case 1:
                polygon = BitmapLoader.bluefill;
                break;
            case 2:
                polygon = BitmapLoader.yellowfill;
                break;
            case 3:
                polygon = BitmapLoader.redfill;
                break;
            case 4:
                polygon = BitmapLoader.blueemp;
                break;
            case 5:
                polygon = BitmapLoader.yellowemp;
                break;
            case 6:
                polygon = BitmapLoader.redemp;
                break;
            case 10:
                polygon = BitmapLoader.circlenball2;
                break;
            case 11:
                polygon = BitmapLoader.circlenball3;
                break;
            case 12:
                polygon = BitmapLoader.circlenball4;
                break;
        }


        return polygon;

    }

    ////////PATH ANIMATION ///
    void helpanimation(Canvas c, int k1) {


        // Demo line from the first cell coded k1; after that first call the end point moves down
        // by ScreenScale.scaleHeight(2.0) on each call.
        if (!bstartanimation) {
            // The first call finds the first cell with code k1 in row-major order and puts the
            // anchor, start and stop at its centre. If no cell has that code, bstartanimation
            // stays false and the search repeats on every call.
            done:
            for (int i = 0; i < patterndimensionI; i++) {
                for (int j = 0; j < patterndimensionJ; j++) {
                    if (pattern[i][j] == k1) {
                        path1.reset();
                        getX = (XOfPolygon[i][j]);
                        getY = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        laspointofpath1X = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        laspointofpath1Y = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        stopOfLineX = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        stopOfLineY = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        startOfLineX = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        startOfLineY = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        path1.moveTo(startOfLineX, startOfLineY);
                        invisiblePath1.moveTo(laspointofpath1X, laspointofpath1Y);

                        draw = true;
                        bstartanimation = true;
                        bfirstloadonreset = true;
                        break done;

                    }
                }
            }
        }


            // getY follows the stop point; after ten calls the stop point has moved ten times
            // ScreenScale.scaleHeight(2.0).
            getY = (stopOfLineY = stopOfLineY + ScreenScale.scaleHeight(2.0));




    }

    /**
     * Same setup for the first cell coded 1, except that path1 is not reset. Afterwards the stop
     * point moves right by ScreenScale.scaleHeight(2.0) per call, and getX follows it.
     */
    void helpanimationlevel102(Canvas c) {


        if (!bstartanimation) {
            done:
            for (int i = 0; i < patterndimensionI; i++) {
                for (int j = 0; j < patterndimensionJ; j++) {
                    if (pattern[i][j] == 1) {

                        getX = ((XOfPolygon[i][j] + (polygon.getWidth() / 2)));
                        getY = (YOfPolygon[i][j]);
                        laspointofpath1X = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        laspointofpath1Y = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        stopOfLineX = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        stopOfLineY = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        startOfLineX = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                        startOfLineY = (YOfPolygon[i][j] + (polygon.getHeight() / 2));
                        path1.moveTo(startOfLineX, startOfLineY);
                        invisiblePath1.moveTo(laspointofpath1X, laspointofpath1Y);

                        draw = true;
                        bstartanimation = true;
                        bfirstloadonreset = true;
                        break done;

                    }
                }
            }
        }


            getX = (stopOfLineX = stopOfLineX + ScreenScale.scaleHeight(2.0));




    }


    /**
     * Variant of checkAt45DegreePath that tests the probe against the outlines of g1, g2 and g3
     * and draws nothing. bstop keeps its previous value when neither condition holds.
     */
    public boolean checkAt45DegreePathtouch(gamePlay g1, gamePlay g2, gamePlay g3) {
        float temp45 = mindistanceat45degree / (2);

        anglecheck = getAngle((stopOfLineX), (stopOfLineY), (startOfLineX), (startOfLineY));


        if (anglecheck == 45 || anglecheck == 225||anglecheck == 44 || anglecheck == 226 || anglecheck == 316 || anglecheck ==  134||anglecheck == 135 || anglecheck ==  315) {
            if (anglecheck ==  44){ anglecheck = 45;}
            if (anglecheck ==  316){ anglecheck = 315;}
            if (anglecheck ==  134){ anglecheck = 135;}
            if (anglecheck ==  226){ anglecheck = 225;}

                invisiblePath1.computeBounds(rectF2, false);
                regionOfPath12.setPath(invisiblePath12, new Region((int) rectF12.left, (int) rectF12.top, (int) rectF12.right, (int) rectF12.bottom));
                regionOfPath11.setPath(invisiblePath11, new Region((int) rectF11.left, (int) rectF11.top, (int) rectF11.right, (int) rectF11.bottom));

                X45 = (int) (((startOfLineX + (temp45 * Math.cos(Math.PI * anglecheck / 180)))));
                Y45 = (int) (((startOfLineY + (temp45 * Math.sin(Math.PI * anglecheck / 180)))));

                X45by2 = (int) (((startOfLineX + (0.5 * temp45 * Math.cos(Math.PI * anglecheck / 180)))));
                Y45by2 = (int) (((startOfLineY + (0.5 * temp45 * Math.sin(Math.PI * anglecheck / 180)))));


                if ((g3.regionOfPath1.contains(X45, Y45)||(g1.regionOfPath1.contains(X45, Y45))||(g2.regionOfPath1.contains(X45, Y45)))&&getDistance(startOfLineX, startOfLineY, stopOfLineX, stopOfLineY) >= getDistance(startOfLineX, startOfLineY, X45, Y45)) {

                    bstop=true;

                    if(btostopmove&&(g3.regionOfPath1.contains(X45, Y45)||(g1.regionOfPath1.contains(X45, Y45))||(g2.regionOfPath1.contains(X45, Y45)))&&(!g3.regionOfPath1.contains(X45by2, Y45by2)&&!g1.regionOfPath1.contains(X45by2, Y45by2)&&!g2.regionOfPath1.contains(X45by2, Y45by2))){
                     saveStartX=startOfLineX;
                 }
                    saveStartY=startOfLineY;

                }

                if ((!g3.regionOfPath1.contains(X45, Y45))&&(!g1.regionOfPath1.contains(X45, Y45))&&(!g2.regionOfPath1.contains(X45, Y45))&&!((getDistance(startOfLineX, startOfLineY, stopOfLineX, stopOfLineY) >= getDistance(startOfLineX, startOfLineY, X45, Y45)))) {
                    bstop= false;
                }


            }

        return bstop;
    }

    /**
     * For diagonal segments only, places a probe half a diagonal step from the start toward the
     * stop point and tests it against this colour's outline and the other two. If the probe is on
     * a drawn path and the live segment has reached it, bstop becomes true and a sprite marks the
     * probe. If the probe is clear and not yet reached, bstop becomes false; otherwise the
     * previous value is returned.
     */
    public boolean checkAt45DegreePath(Canvas c, int col, gamePlay g1, gamePlay g2) {
        linePaint.setColor(col);

        float temp45 = (mindistanceat45degree / 2);

        // Here the arguments give the vector from start to stop, the drawing direction, unlike the
        // angles computed in drawPath and game.
        anglecheck = getAngle((stopOfLineX), (stopOfLineY), (startOfLineX), (startOfLineY));


        if (anglecheck == 45 || anglecheck == 225||anglecheck == 44 || anglecheck == 226 || anglecheck == 316 || anglecheck ==  134||anglecheck == 135 || anglecheck ==  315) {
            // Truncated neighbours snap to the exact diagonal before the trigonometry below.
            if (anglecheck ==  44){ anglecheck = 45;}
            if (anglecheck ==  316){ anglecheck = 315;}
            if (anglecheck ==  134){ anglecheck = 135;}
            if (anglecheck ==  226){ anglecheck = 225;}

                invisiblePath1.computeBounds(rectF2, false);
                regionOfPath12.setPath(invisiblePath12, new Region((int) rectF12.left, (int) rectF12.top, (int) rectF12.right, (int) rectF12.bottom));
                regionOfPath11.setPath(invisiblePath11, new Region((int) rectF11.left, (int) rectF11.top, (int) rectF11.right, (int) rectF11.bottom));


                // With a diagonal step of 200.8 pixels, temp45 is 100.4, so at 45 degrees the
                // probe sits about 71 pixels right of and 71 below the start. X45by2 is half as
                // far.
                X45 = (int) (((startOfLineX + (temp45 * Math.cos(Math.PI * anglecheck / 180)))));
                Y45 = (int) (((startOfLineY + (temp45 * Math.sin(Math.PI * anglecheck / 180)))));

                X45by2 = (int) (((startOfLineX + (0.5 * temp45 * Math.cos(Math.PI * anglecheck / 180)))));
                Y45by2 = (int) (((startOfLineY + (0.5 * temp45 * Math.sin(Math.PI * anglecheck / 180)))));


                if ((regionOfPath1.contains(X45, Y45)||(g1.regionOfPath1.contains(X45, Y45))||(g2.regionOfPath1.contains(X45, Y45)))&&getDistance(startOfLineX, startOfLineY, stopOfLineX, stopOfLineY) >= getDistance(startOfLineX, startOfLineY, X45, Y45)) {

                    bstop=true;

                    // The short line to the probe is drawn only when the move is already blocked
                    // and the half-way point X45by2 is still clear of every outline.
                    if(btostopmove&&(regionOfPath1.contains(X45, Y45)||(g1.regionOfPath1.contains(X45, Y45))||(g2.regionOfPath1.contains(X45, Y45)))&&(!regionOfPath1.contains(X45by2, Y45by2)&&!g1.regionOfPath1.contains(X45by2, Y45by2)&&!g2.regionOfPath1.contains(X45by2, Y45by2))){
                       c.drawLine(startOfLineX, startOfLineY, X45, Y45, linePaint);
                    }

                spriterunning(BitmapLoader.circlesprite, X45, Y45, c, 5);

                    saveStartX=startOfLineX;
                    saveStartY=startOfLineY;
                    Av.bstoptouchat45byActionUP=true;

                }

                if ((!regionOfPath1.contains(X45, Y45))&&(!g1.regionOfPath1.contains(X45, Y45))&&(!g2.regionOfPath1.contains(X45, Y45))&&!((getDistance(startOfLineX, startOfLineY, stopOfLineX, stopOfLineY) >= getDistance(startOfLineX, startOfLineY, X45, Y45)))) {
                    bstop= false;
                }

        }
        return bstop;
    }


    /**
     * Left margin that centres patterndimensionJ cells plus the gaps between them. A screen 1080
     * pixels wide with four 150-pixel cells and 42-pixel gaps gives a total of 726 and an offset
     * of 177.
     */
    static float getXOfMatrix() {
        squareSize = BitmapLoader.polygonW;
        float gapX = gap;

        float totalwidth = ((patterndimensionJ * squareSize) + ((patterndimensionJ - 1) * gapX));
        float offset = (Av.screenW - totalwidth);
        offset /= 2;
        return offset;
    }

    /**
     * Top margin, computed the same way from the cell height and Av.screenH.
     */
    static float getYOfMatrix() {
        squareSize = BitmapLoader.polygonH;
        float gapY = gap;


        float totalheight = ((patterndimensionI * squareSize) + ((patterndimensionI - 1) * gapY));
        float offset = (Av.screenH - totalheight);
        offset /= 2;
        return offset;
    }

    /**
     * Places cell (i, j) at the margins plus j and i steps of gap + polygonH. Both axes step by
     * the bitmap height, while the horizontal margin uses the width. With a 142-pixel step, cell
     * (1, 2) sits 284 pixels right of and 142 below cell (0, 0).
     */
    static void getXYOfMatrix() {

        float gapX = 0;
        float gapY = 0;
        float squareSize = BitmapLoader.polygonH;



        for (int i = 0; i < patterndimensionI; i++) {

            for (int j = 0; j < patterndimensionJ; j++) {

                XOfPolygon[i][j] = (getXOfMatrix() + gapX);
                YOfPolygon[i][j] = getYOfMatrix() + gapY;

                gapX = (gapX + gap + squareSize);

            }
            gapX = 0;
            gapY = (gapY + gap + squareSize);

        }


    }


    /**
     * After a release, finds the cell holding the anchor and checks that the last press began
     * inside it. If so it clears bActionUp and btogetLastPoint, so dragging resumes only from the
     * path's end. Without a release it tests against the cached cell.
     */
    boolean isInSameRegion() {
        boolean b = false;
        if (bActionUp) {
            done:
            for (int i = 0; i < patterndimensionI; i++) {
                for (int j = 0; j < patterndimensionJ; j++) {
                    RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                    if (tempRect.contains(laspointofpath1X, laspointofpath1Y)) {
                        checkEqualRegionj = j;
                        checkEqualRegionk = i;
                        break done;
                    }
                }
            }
        }
        RectF tempRect = new RectF(XOfPolygon[checkEqualRegionk][checkEqualRegionj], YOfPolygon[checkEqualRegionk][checkEqualRegionj], XOfPolygon[checkEqualRegionk][checkEqualRegionj] + polygon.getWidth(), YOfPolygon[checkEqualRegionk][checkEqualRegionj] + polygon.getHeight());

        if (tempRect.contains(downX1, downY1)) {

            b = true;

            bActionUp = false;
            btogetLastPoint = false;
        }

        if (!tempRect.contains(downX1, downY1)) {

            b = false;
        }

        return b;
    }

    /**
     * Finds the cell holding the stop point, or keeps the cached one, and returns whether this
     * instance has entered it. The nested loops read the same entry on every pass.
     */
    boolean isInSameRegion2() {
        boolean b = false;

        done:
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                if (tempRect.contains(stopOfLineX, stopOfLineY)) {
                    checkEqualRegionj2 = j;
                    checkEqualRegionk2 = i;
                    break done;

                }

            }

        }

        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {

                if (bEnterInImage[checkEqualRegionk2][checkEqualRegionj2]) {
                    b = true;

                }

            }


        }
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {

                if (!bEnterInImage[checkEqualRegionk2][checkEqualRegionj2]) {
                    b = false;

                }

            }


        }

        return b;
    }

    /**
     * True when the finger is inside the cell holding the anchor; the cached cell is used if no
     * cell holds it.
     */
    boolean isInSameRegion3() {
        boolean b = false;
        done:
        for (int i = 0; i < patterndimensionI; i++) {
            for (int j = 0; j < patterndimensionJ; j++) {
                RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());
                if (tempRect.contains(laspointofpath1X, laspointofpath1Y)) {
                    checkEqualRegionj3 = j;
                    checkEqualRegionk3 = i;
                    break done;
                }
            }
        }
        RectF tempRect = new RectF(XOfPolygon[checkEqualRegionk3][checkEqualRegionj3], YOfPolygon[checkEqualRegionk3][checkEqualRegionj3], XOfPolygon[checkEqualRegionk3][checkEqualRegionj3] + polygon.getWidth(), YOfPolygon[checkEqualRegionk3][checkEqualRegionj3] + polygon.getHeight());
        if (tempRect.contains(moveX, moveY)) {
            b = true;
        }

        return b;
    }

    float getPD0() {
        return mindistanceat0degree;
    }

    float getPD45() {
        return mindistanceat45degree;
    }

    /**
     * Length of the live segment from the anchor to the stop point.
     */
    float getLD() {
        return getDistance(laspointofpath1X, laspointofpath1Y, (stopOfLineX), (stopOfLineY));
    }

    /**
     * Handles one touch event for colour b, with g1, g2 and g3 the instances of colours 1, 2 and
     * 3. A press on one of b's end cells starts a new path. A move while b is incomplete sets the
     * stop point, snapped to one of eight directions. A release pulls the stop point back to the
     * anchor.
     */
    public void gameTouch(MotionEvent event, int b, gamePlay g1, gamePlay g2, gamePlay g3) {


        if (event.getAction() == MotionEvent.ACTION_DOWN ) {
            // The down position is stored on every pass of the cell loop, so it is set even when
            // the press hits no cell.
            for (int i = 0; i < patterndimensionI; i++) {
                for (int j = 0; j < patterndimensionJ; j++) {
                    downX1 = (int) event.getX();
                    downY1 = (int) event.getY();
                    downxx = (int) event.getX();
                    downyy = (int) event.getY();
                    RectF tempRect = new RectF(XOfPolygon[i][j], YOfPolygon[i][j], XOfPolygon[i][j] + polygon.getWidth(), YOfPolygon[i][j] + polygon.getHeight());

                    if (tempRect.contains(event.getX(), event.getY())) {
                        // Only an end cell of colour b starts a path; a press elsewhere changes
                        // nothing but the stored down position.
                        if (pattern[i][j] == b) {

                            currentlyActiveColor=b;

                            bfirstloadonreset = false;

                            if (b == 1) {

                                // Colour 1 starts anew: it becomes incomplete, its start cell
                                // counts as entered for g1, its code leaves the complete and touch
                                // lists, and its cells in patterncopy return to their pattern
                                // codes.
                                bcompleteB = false;
                                g1.bEnterInImage[i][j] = true;

                                removefromlist(SaveCompleteColor,1);
                                removefromlist(SaveTouchPreference1,1,threeInOne1);
                                removefromlist(SaveTouchPreference2,1,threeInOne2);
                                removefromlist(SaveTouchPreference3,1,threeInOne3);
                                for (int m = 0; m < patterndimensionI; m++) {

                                    for (int n = 0; n < patterndimensionJ; n++) {
                                        if(pattern[m][n] == 1||pattern[m][n] == 4) {
                                            patterncopy[m][n] = pattern[m][n] ;
                                        }
                                    }
                                }

                            }
                            // Same restart for colour 2, with the start cell marked in g2.
                            if (b == 2) {

                                bcompleteY = false;
                                g2.bEnterInImage[i][j] = true;
                                removefromlist(SaveCompleteColor,2);
                                removefromlist(SaveTouchPreference1,2,threeInOne1);
                                removefromlist(SaveTouchPreference2,2,threeInOne2);
                                removefromlist(SaveTouchPreference3,2,threeInOne3);
                                for (int m = 0; m < patterndimensionI; m++) {

                                    for (int n = 0; n < patterndimensionJ; n++) {
                                        if(pattern[m][n] == 2||pattern[m][n] == 5) {
                                            patterncopy[m][n] = pattern[m][n] ;
                                        }
                                    }
                                }

                            }
                            // Same restart for colour 3, with the start cell marked in g3.
                            if (b == 3) {

                                bcompleteR = false;
                                g3.bEnterInImage[i][j] = true;
                                removefromlist(SaveCompleteColor,3);
                                removefromlist(SaveTouchPreference1,3,threeInOne1);
                                removefromlist(SaveTouchPreference2,3,threeInOne2);
                                removefromlist(SaveTouchPreference3,3,threeInOne3);
                                for (int m = 0; m < patterndimensionI; m++) {

                                    for (int n = 0; n < patterndimensionJ; n++) {
                                        if(pattern[m][n] == 3||pattern[m][n] == 6) {
                                            patterncopy[m][n] = pattern[m][n] ;
                                        }
                                    }
                                }

                            }

                            // This instance's entered cells are all cleared.
                            for (int m = 0; m < patterndimensionI; m++) {

                                for (int n = 0; n < patterndimensionJ; n++) {


                                    bEnterInImage[m][n] = false;
                                }
                            }

                            // Gives a circle back one pass for each time the old track recorded
                            // it, so a code 11 cell recorded twice goes from 9 back to 11.
                            if (!path1.isEmpty()) {

                                path1.reset();
                                invisiblePath1.reset();
                                if (draw) {

                                    for (int u = 0; u < index; u++) {
                                        if ((patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] == 8 || patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] == 9 || patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] == 10 || patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] == 11)) {
                                            if (pattern[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] >= patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]]) {
                                                patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] = patterncopy[TrackOfPathDrawnK[u]][TrackOfPathDrawnJ[u]] + 1;
                                            }
                                        }


                                    }
                                }
                            }
                            // The track is emptied over its full length, circle slots included.
                            index = 0;
                            for (int u = 0; u < patterndimensionI * patterndimensionJ+noOfCircles; u++) {


                                TrackOfPathDrawnJ[u] = 0;
                                TrackOfPathDrawnK[u] = 0;
                                angletotrackpath[u] = 0;

                            }
                            btouchDrawnPath = false;

                            for (int u = 0; u < patterndimensionI * patterndimensionJ+noOfCircles; u++) {


                                TrackOfPathDrawnJ[u] = 0;
                                TrackOfPathDrawnK[u] = 0;
                                angletotrackpath[u] = 0;

                            }

                            // Anchor, start and stop all move to the pressed cell's centre. The
                            // integer division of the bitmap height drops half a pixel for odd
                            // heights: 101 gives 50.
                            stopOfLineX = (int) (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                            stopOfLineY = (int) YOfPolygon[i][j] + polygon.getHeight() / 2;
                            downX = (int) (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                            downY = (int) (YOfPolygon[i][j]) + polygon.getHeight() / 2;

                            laspointofpath1X = (XOfPolygon[i][j] + (polygon.getWidth() / 2));
                            laspointofpath1Y = (YOfPolygon[i][j]) + polygon.getHeight() / 2;

                            startOfLineX = downX;
                            startOfLineY = downY;

                            draw = true;
                            btostopmove = false;
                            btogetLastPoint=false;
                            // checkifcolorexists sets bcompleteB, bcompleteY and bcompleteR back
                            // to false for every colour that has end cells, not only for b.
                            checkifcolorexists();
                            bonresetimageclick = true;
                            bfirstloadonreset = true;

                        }

                    }
                }
            }
        }


                // Moves are handled only while colour b is incomplete and draw is set.
                if(      (b==1&&!bcompleteB)
                        ||(b==2&&!bcompleteY)
                        ||(b==3&&!bcompleteR)

                )
                { if (draw) {
                    // After a release, a move counts only if the new press began in the anchor's
                    // cell.
                    if ((bActionUp && isInSameRegion()) || !bActionUp) {



                        if (event.getAction() == MotionEvent.ACTION_MOVE ) {

                                moveX = event.getX();
                                moveY = event.getY();
                                // Angle of the vector from the anchor to the finger, with y
                                // growing downward, so 90 is straight down.
                                angle = getAngle(moveX, moveY, startOfLineX, startOfLineY);

                                bActionUp=false;
                                // A blocked move resumes when the angle at the probe between the
                                // anchor and the finger is under 90 degrees. A finger back on the
                                // anchor gives 0.
                                if (btostopmove) {

                                    vertexA.x = X45;
                                    vertexA.y = Y45;
                                    vertexB.x = (int) startOfLineX;
                                    vertexB.y = (int) startOfLineY;
                                    vertexC.x = (int) moveX;
                                    vertexC.y = (int) moveY;
                                    TriplePointAngle = getTriplePointAngle(vertexA, vertexB, vertexC);
                                    if (TriplePointAngle < 90) {
                                        btostopmove = false;
                                        bstop = false;

                                    }
                                }

                                // Compares the live segment with one step, using angleToDraw from
                                // the last game call. A segment longer than a straight step, or
                                // than a diagonal step on a diagonal, blocks; one no longer than
                                // that unblocks. With a 142-pixel step, a horizontal live segment
                                // of 150 blocks.
                                if ((angleToDraw == 0 || angleToDraw == 180 || angleToDraw == 90 || angleToDraw == 270) && getLD() <= getPD0() || ((angleToDraw == 45 || angleToDraw == 225 || angleToDraw == 315 || angleToDraw == 135) && getLD() <= getPD45())) {

                                    btostopmove = false;

                                }

                                if ((angleToDraw == 0 || angleToDraw == 180 || angleToDraw == 90 || angleToDraw == 270) && getLD() > getPD0() || ((angleToDraw == 45 || angleToDraw == 225 || angleToDraw == 315 || angleToDraw == 135) && getLD() > getPD45())) {

                                    btostopmove = true;
                                }

                                // The stop point moves only when the finger is in the 3 x 3
                                // neighbourhood of the anchor, or when the grid is a single row or
                                // column, where that neighbourhood is always empty.
                                if ((isMoveInValidRegion()||(patterndimensionI==1&&patterndimensionJ>1)||(patterndimensionJ==1&&patterndimensionI>1))&&!btostopmove) {

                                    // Within 20 degrees of horizontal, the stop point follows the
                                    // finger's x on the anchor's row. At the boundaries, 20, 160
                                    // and 200 count as horizontal, 70 and 340 as diagonal, and
                                    // 110, 250 and 290 as vertical.
                                    if ((angle > 340 && angle <= 360) || (angle >= 160 && angle <= 200) || (angle <= 20)) {
                                        stopOfLineX = event.getX();
                                        stopOfLineY = startOfLineY;
                                    }
                                    if ((angle >= 250 && angle <= 290) || (angle > 70 && angle <= 110)) {
                                        stopOfLineY = event.getY();
                                        stopOfLineX = startOfLineX;
                                    }
                                    // In the up-right and down-left sectors, the stop point takes
                                    // the finger's x, with y mirrored so the segment is exactly 45
                                    // degrees. A finger at (150, 40) from an anchor at (100, 100)
                                    // gives a stop point of (150, 50).
                                    if ((angle > 290 && angle <= 340) || (angle > 110 && angle < 160)) {
                                        stopOfLineX = event.getX();
                                        stopOfLineY = startOfLineY - (moveX - startOfLineX);
                                    }
                                    // In the down-right and up-left sectors, a finger at (150,
                                    // 160) from an anchor at (100, 100) is at about 50 degrees and
                                    // gives a stop point of (150, 150).
                                    if ((angle > 200 && angle < 250) || (angle > 20 && angle <= 70)) {
                                        stopOfLineX = event.getX();
                                        stopOfLineY = startOfLineY - (startOfLineX - moveX);
                                    }
                                }

                            }
                        }
                    }
                }

        // On release, the stop point returns to the anchor, the move position is cleared, blocking
        // is lifted and bActionUp is set, so the next drag must start from the path's end cell.
        if (event.getAction() == MotionEvent.ACTION_UP ) {

                upX = event.getX();
                upY = event.getY();
                moveX = 0;
                moveY = 0;
                stopOfLineX=laspointofpath1X;
                stopOfLineY=laspointofpath1Y;
                bActionUp=true;
                btostopmove =false;
                stopOfLineX=laspointofpath1X;
                stopOfLineY=laspointofpath1Y;

        }

    }

    /**
     * Clears the release point; game calls it when a release lands outside the cell before the
     * last.
     */
    private void reset() {
        upX = 0;
        upY = 0;
    }

}
