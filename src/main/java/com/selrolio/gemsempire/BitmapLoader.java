/*
 * Decodes each game image from the app's drawable resources, scales it to a size tied to the
 * screen and stores it in a static field that drawing code reads directly; LevelPage, for example,
 * reads unlocked and background2. All loading happens inside the constructor in one pass, so the
 * fields stay null until it returns, and it must run before any page that reads them is built.
 * Along the way it moves the Splash progress bar through 15, 30, 40, 55, 70 and 100, calling
 * splash.rest() after each step. Sizes come from Splash.screenW and Splash.screenH, from the cell
 * size polygonW, or from the ScreenScale helpers.
 */
package com.selrolio.gemsempire;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An instance holds only its Context, while every image is static, so building a second loader
 * decodes everything again and overwrites the shared fields.
 */
public class BitmapLoader {
    Context ctx ;
    public static Bitmap selection2,selection3,selection1,redemp,redfill,redw,yelloww,yellowfill,yellowemp,bluew,bluefill,blueemp,next,home,share,about,help,circlenball2,circlenball3;
    public static Bitmap background2,background3,alertbox,transparent,unlocked,locked,star1,star2,c13,c23,c33,c12,c22,replay,retry,c14,c24,summarybox,background,rateit,yes,no,exitbox,pausebox,circlenball4,c34,c44,play,resume,pause,moreapps,hand;
    /**
     * polygonW and polygonH are set when the class is first initialised, so Splash.screenW must
     * already hold the screen width by then. A width of 720 gives 120 for both, so cells are
     * square. A width of 0 would make every cell-based createScaledBitmap call throw, because
     * Android needs positive sizes.
     */
    static int scrW,polygonW=Splash.screenW/6,polygonH=Splash.screenW/6;
    /**
     * Four full-screen map backgrounds, filled at indices 0 to 3 at separate points in the
     * constructor.
     */
    public static Bitmap[] Map = new Bitmap[4];
    float ratio ;
    /**
     * Sprite strips are scaled to ten cells wide by two cells high, so a 120-pixel cell gives 1200
     * by 240 pixels.
     */
    public static Bitmap circlesprite ,hexagonsprt,squaresprt,trianglesprt;
    public BitmapLoader (Context ctx ,Splash splash)
    {
        this.ctx = ctx ;
        // Progress is written to splash.progressStatus, then pushed to the bar, then followed by
        // splash.rest(). The same three steps repeat at each later stage.
        splash.progressStatus=15;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();
        // Each image takes two steps: decode at resource size, then replace the field with a copy
        // scaled to the target size with filtering on. After the reassignment the unscaled decode
        // is no longer held.
        transparent = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.transparent);
        // Full-screen images are stretched to exactly the screen size, so their aspect ratio
        // follows the screen, not the source image.
        transparent = Bitmap.createScaledBitmap(transparent, Splash.screenW, Splash.screenH,true);


        star1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.star1);
        // Stars are half a cell square, 60 by 60 when polygonW is 120.
        star1 = Bitmap.createScaledBitmap(star1, polygonW/2, polygonW/2, true);

        star2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.star2);
        star2 = Bitmap.createScaledBitmap(star2, polygonW/2, polygonW/2, true);

        unlocked = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlocked);
        // Lock icons are three quarters of a cell, 90 by 90 for a 120-pixel cell. LevelPage builds
        // its grid spacing from their width and height, so changing this size moves the whole
        // level grid.
        unlocked = Bitmap.createScaledBitmap(unlocked, polygonW*3/4, polygonW*3/4, true);

        alertbox = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.alertbox);
        // The alert box is five eighths of the screen wide and half as tall: a 720 by 1280 screen
        // gives 360 + 90 = 450 by 640.
        alertbox = Bitmap.createScaledBitmap(alertbox, Splash.screenW/2+Splash.screenW/8, Splash.screenH/2, true);

        locked = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.locked);
        locked = Bitmap.createScaledBitmap(locked, polygonW*3/4, polygonW*3/4, true);

        background3 = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.background3);
        background3 = Bitmap.createScaledBitmap(background3, Splash.screenW, Splash.screenH,true);

        background2 = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.background2);
        background2 = Bitmap.createScaledBitmap(background2, Splash.screenW, Splash.screenH,true);

        background = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.background);
        background = Bitmap.createScaledBitmap(background, Splash.screenW, Splash.screenH,true);

        splash.progressStatus=30;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();
        Map[0] = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.map_1);
        Map[0] = Bitmap.createScaledBitmap(Map[0], Splash.screenW, Splash.screenH,true);

        circlesprite = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.circlesprite);
        circlesprite = Bitmap.createScaledBitmap(circlesprite, polygonW*2*5, polygonH*2, true);
        hexagonsprt = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.hexagonsprt);
        hexagonsprt = Bitmap.createScaledBitmap(hexagonsprt, polygonW*2*5, polygonH*2, true);
        trianglesprt = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.trianglesprt);
        trianglesprt = Bitmap.createScaledBitmap(trianglesprt, polygonW*2*5, polygonH*2, true);


        share  = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.share);
        // These buttons pass 75 to scaleWidth and 83.33 to scaleHeight and truncate each result to
        // int, so their two sides scale independently.
        share = Bitmap.createScaledBitmap(share, (int)ScreenScale.scaleWidth(75), (int)ScreenScale.scaleHeight(83.33), true);
        about  = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.about);
        about = Bitmap.createScaledBitmap(about, (int)ScreenScale.scaleWidth(75), (int)ScreenScale.scaleHeight(83.33), true);
        help  = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.help);
        help = Bitmap.createScaledBitmap(help, (int)ScreenScale.scaleWidth(75), (int)ScreenScale.scaleHeight(83.33), true);


        replay = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.replay);
        // These images fill exactly one cell, polygonW by polygonH.
        replay = Bitmap.createScaledBitmap(replay, polygonW, polygonH, true);
        retry = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.retry);
        retry = Bitmap.createScaledBitmap(retry, polygonW, polygonH, true);
        c34 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c34);
        c34 = Bitmap.createScaledBitmap(c34, polygonW, polygonH, true);
        c44 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c44);
        c44 = Bitmap.createScaledBitmap(c44, polygonW, polygonH, true);


        splash.progressStatus=40;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();



        play= BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.start);
        // play, pause and resume scale both sides with scaleWidth, so their proportions stay fixed
        // whatever the screen height.
        play = Bitmap.createScaledBitmap(play, (int)ScreenScale.scaleWidth(184), (int)ScreenScale.scaleWidth(170), true);

        pause= BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.pause);
        pause = Bitmap.createScaledBitmap(pause, (int)ScreenScale.scaleWidth(80), (int)ScreenScale.scaleWidth(80), true);

        resume= BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.resume);
        resume = Bitmap.createScaledBitmap(resume, (int)ScreenScale.scaleWidth(80), (int)ScreenScale.scaleWidth(80), true);

        moreapps= BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.moreapps);
        moreapps = Bitmap.createScaledBitmap(moreapps, (int)ScreenScale.scaleWidth(75), (int)ScreenScale.scaleHeight(83.33), true);
        hand = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.hand);
        hand = Bitmap.createScaledBitmap(hand, (int)ScreenScale.scaleWidth(75), (int)ScreenScale.scaleHeight(83.33), true);

        Map[1] = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.map_2);
        Map[1] = Bitmap.createScaledBitmap(Map[1], Splash.screenW, Splash.screenH,true);

        circlenball4 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.circlenball4);
        circlenball4 = Bitmap.createScaledBitmap(circlenball4, polygonW, polygonH, true);
        redemp = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.redemp);
        redemp = Bitmap.createScaledBitmap(redemp, polygonW, polygonH, true);
        redfill = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.redfill);
        redfill = Bitmap.createScaledBitmap(redfill, polygonW, polygonH, true);
        rateit   = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.rateit);
        // The dialog buttons and exitbox also scale both sides with scaleWidth only.
        rateit   = Bitmap.createScaledBitmap(rateit,  (int)ScreenScale.scaleWidth(86),(int)ScreenScale.scaleWidth(86), true);
        yes = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.yes);
        yes = Bitmap.createScaledBitmap(yes, (int)ScreenScale.scaleWidth(86), (int)ScreenScale.scaleWidth(86), true);
        no = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.no);
        no = Bitmap.createScaledBitmap(no, (int)ScreenScale.scaleWidth(86), (int)ScreenScale.scaleWidth(86), true);
        exitbox = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.exitbox);
        exitbox = Bitmap.createScaledBitmap(exitbox, (int)ScreenScale.scaleWidth(420), (int)ScreenScale.scaleWidth(400), true);
        // summarybox and pausebox decode the same pausebox resource at two sizes. Both are screenW
        // minus two eighths wide, so 720 gives 720 - 180 = 540. summarybox is screenH minus a
        // third, minus scaleHeight(94), tall: 1280 gives 1280 - 426 = 854 before that last
        // subtraction.
        summarybox = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.pausebox);
        summarybox = Bitmap.createScaledBitmap(summarybox, Splash.screenW-Splash.screenW*2/8, (int)(Splash.screenH-(Splash.screenH*2/6)-ScreenScale.scaleHeight(94)), true);
        pausebox = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.pausebox);
        // With integer math, a height of 1280 gives 1280 - 853 = 427.
        pausebox = Bitmap.createScaledBitmap(pausebox, Splash.screenW-Splash.screenW*2/8, Splash.screenH-Splash.screenH*2/3, true);
        splash.progressStatus=55;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();
        c14 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c14);
        c14 = Bitmap.createScaledBitmap(c14, polygonW, polygonH, true);
        c24 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c24);
        c24 = Bitmap.createScaledBitmap(c24, polygonW, polygonH, true);


        Map[2] = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.map_3);
        Map[2] = Bitmap.createScaledBitmap(Map[2], Splash.screenW, Splash.screenH,true);

        squaresprt= BitmapFactory.decodeResource(ctx.getResources(),R.drawable.squaresprt);
        // squaresprt uses the same ten-by-two cell strip size as the other sprites.
        squaresprt = Bitmap.createScaledBitmap(squaresprt, polygonW*2*5, polygonH*2, true);

        circlenball2 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.circlenball2);
        circlenball2 = Bitmap.createScaledBitmap(circlenball2, polygonW, polygonH, true);
        circlenball3 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.circlenball3);
        circlenball3 = Bitmap.createScaledBitmap(circlenball3, polygonW, polygonH, true);

        home = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.home);
        home = Bitmap.createScaledBitmap(home, polygonW, polygonH, true);
        next = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.next);
        next = Bitmap.createScaledBitmap(next, polygonW, polygonH, true);

        c12 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c12);
        c12 = Bitmap.createScaledBitmap(c12, polygonW, polygonH, true);
        c22 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c22);
        c22 = Bitmap.createScaledBitmap(c22, polygonW, polygonH, true);
        c13 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c13);
        c13 = Bitmap.createScaledBitmap(c13, polygonW, polygonH, true);
        c23 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c23);
        c23 = Bitmap.createScaledBitmap(c23, polygonW, polygonH, true);
        c33 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.c33);
        c33 = Bitmap.createScaledBitmap(c33, polygonW, polygonH, true);

        splash.progressStatus=70;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();
        blueemp = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.blueemp);
        blueemp = Bitmap.createScaledBitmap(blueemp, polygonW, polygonH, true);
        bluefill = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.bluefill);
        bluefill = Bitmap.createScaledBitmap(bluefill, polygonW, polygonH, true);
        yellowemp = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.yellowemp);
        yellowemp = Bitmap.createScaledBitmap(yellowemp, polygonW, polygonH, true);
        yellowfill = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.yellowfill);
        yellowfill = Bitmap.createScaledBitmap(yellowfill, polygonW, polygonH, true);
        yelloww = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.yelloww);
        yelloww = Bitmap.createScaledBitmap(yelloww, polygonW, polygonH, true);
        redw = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.redw);
        redw = Bitmap.createScaledBitmap(redw, polygonW, polygonH, true);
        bluew = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.bluew);
        bluew = Bitmap.createScaledBitmap(bluew, polygonW, polygonH, true);

        selection1 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.selection1);
        selection1 = Bitmap.createScaledBitmap(selection1, polygonW, polygonH, true);
        selection2 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.selection2);
        selection2 = Bitmap.createScaledBitmap(selection2, polygonW, polygonH, true);
        selection3 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.selection3);
        selection3 = Bitmap.createScaledBitmap(selection3, polygonW, polygonH, true);
        background = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.background);
        background = Bitmap.createScaledBitmap(background, Splash.screenW, Splash.screenH,true);

        Map[3] = BitmapFactory.decodeResource(ctx.getResources() ,R.drawable.map_4);
        Map[3] = Bitmap.createScaledBitmap(Map[3], Splash.screenW, Splash.screenH,true);

        // The bar reaches 100 only after Map[3], the last image, so a full bar means every image
        // field has been assigned.
        splash.progressStatus=100;
        splash.progressBar.setProgress(splash.progressStatus);
        splash.rest();



    }
}
