/*
 * Builds a small rectangular integer grid chosen by an index and publishes it into static fields
 * of gamePlay. matrixes switches over indexes 0 to 59, fills a fresh array for the chosen case,
 * and hands it to copyofmatrix. copyofmatrix allocates gamePlay.pattern and gamePlay.patterncopy
 * with the same shape, copies every cell into both, and records the row and column counts. getI
 * and getJ read those counts back, so they reflect the latest grid only after matrixes has run.
 * Only index 0 can differ between calls, through a random value and the Av.bhelp flag; every other
 * index always produces the same grid.
 */
package com.selrolio.gemsempire;

import java.util.Random;

/**
 * Has only static members; apart from the shared Random and the last drawn value, all state it
 * writes lives in gamePlay.
 */
public class matrixforLevels {
	/**
	 * One generator, created when the class is loaded and shared by every call.
	 */
	static Random r = new Random();
	/**
	 * Drawn once at class load and redrawn at the start of each matrixes call; nextInt(3) yields
	 * 0, 1 or 2, so the value is always 1, 2 or 3.
	 */
	static int rand = r.nextInt(3) + 1;

	/**
	 * Expects an index from 0 to 59; any other value matches no case, so nothing is copied and
	 * gamePlay keeps the previous pattern and dimensions. Arrays created with new int[rows][cols]
	 * start with every cell at zero, so a cell a case never assigns is 0 in the published grid.
	 */
	static void matrixes(int imatrix) {
		// Redrawn even when imatrix is not 0 and the value goes unused; it only affects the random
		// branch of case 0.
		rand = r.nextInt(3) + 1;
		// A variable declared directly inside a case stays in scope for the rest of the switch
		// body, so each case from 2 onward must use a distinct array name (matrix2, matrix3 and so
		// on) rather than reuse matrix.
		switch (imatrix){
		case 0:
			// Without Av.bhelp, case 0 is a fixed grid of three rows and one column: a 4 between
			// two 1s.
			if (!Av.bhelp) {
				int matrix[][] = { { 1 }, { 4 }, { 1 } };
				copyofmatrix(matrix);
			}
			if (Av.bhelp) {

				// With Av.bhelp, the same vertical shape is built from rand. For example, rand = 2
				// gives rows 2, 5, 2; because rand is 1 to 3, the middle cell is always 4 to 6 and
				// the two outer cells are always equal. These matrix declarations sit in inner
				// blocks, so they do not clash with the matrix declared in case 1.
				int matrix[][] = { { rand }, { rand + 3 }, { rand } };
				copyofmatrix(matrix);
			}
			break;

		case 1:
			// One row of three columns, so copyofmatrix records patterndimensionI = 1 and
			// patterndimensionJ = 3, the transpose of case 0's shape.
			int matrix[][] = { { 1, 4, 1 } };
			copyofmatrix(matrix);
			break;

		case 2:
			// Two rows by three columns; cell [0][1] is never assigned, so it stays 0 and leaves a
			// gap in the middle of the top row.
			int matrix2[][] = new int[2][3];

			matrix2[0][0] = 1;
			matrix2[0][2] = 1;

			matrix2[1][0] = 4;
			matrix2[1][1] = 4;
			matrix2[1][2] = 4;

			copyofmatrix(matrix2);
			break;

		case 3:
			// Holds the same cells as case 2 with the two rows swapped: the full row of 4s is on
			// top and the 0 gap is at [1][1].
			int matrix3[][] = new int[2][3];

			matrix3[0][0] = 4;
			matrix3[0][1] = 4;
			matrix3[0][2] = 4;

			matrix3[1][0] = 1;
			matrix3[1][2] = 1;
			copyofmatrix(matrix3);

			break;

		case 4:
			// Three rows by four columns with every cell set explicitly, giving patterndimensionI
			// = 3 and patterndimensionJ = 4.
			int matrix4[][] = new int[3][4];

			matrix4[0][0] = 2;
			matrix4[0][1] = 5;
			matrix4[0][2] = 5;
			matrix4[0][3] = 5;

			matrix4[1][0] = 4;
			matrix4[1][1] = 1;
			matrix4[1][2] = 2;
			matrix4[1][3] = 5;

			matrix4[2][0] = 4;
			matrix4[2][1] = 4;
			matrix4[2][2] = 4;
			matrix4[2][3] = 1;

			copyofmatrix(matrix4);
			break;

		case 5:
			int matrix5[][] = new int[3][3];

			matrix5[0][0] = 2;
			matrix5[0][1] = 5;
			matrix5[0][2] = 5;

			matrix5[1][0] = 1;
			matrix5[1][1] = 4;
			matrix5[1][2] = 5;

			matrix5[2][0] = 1;
			matrix5[2][1] = 4;
			matrix5[2][2] = 2;
			copyofmatrix(matrix5);
			break;

		case 6:
			int matrix6[][] = new int[3][4];

			matrix6[0][0] = 4;
			matrix6[0][1] = 1;
			matrix6[0][2] = 2;
			matrix6[0][3] = 5;

			matrix6[1][0] = 4;
			matrix6[1][1] = 4;
			matrix6[1][2] = 5;
			matrix6[1][3] = 5;

			matrix6[2][0] = 1;
			matrix6[2][1] = 4;
			matrix6[2][2] = 5;
			matrix6[2][3] = 2;
			copyofmatrix(matrix6);
			break;

		case 7:
			// The smallest square grid, two by two, with 1s on the main diagonal and 4s on the
			// other diagonal.
			int matrix7[][] = new int[2][2];

			matrix7[0][0] = 1;
			matrix7[0][1] = 4;

			matrix7[1][0] = 4;
			matrix7[1][1] = 1;
			copyofmatrix(matrix7);
			break;

		case 8:
			// Three by four with the four corner cells [0][0], [0][3], [2][0] and [2][3] left at
			// 0.
			int matrix8[][] = new int[3][4];

			matrix8[0][1] = 4;
			matrix8[0][2] = 2;

			matrix8[1][0] = 4;
			matrix8[1][1] = 1;
			matrix8[1][2] = 4;
			matrix8[1][3] = 5;

			matrix8[2][1] = 1;
			matrix8[2][2] = 2;
			copyofmatrix(matrix8);
			break;

		case 9:
			// Three by three in a plus shape: 10 in the centre, 2 above and below, 1 to the left
			// and right, and all four corners left at 0.
			int matrix9[][] = new int[3][3];

			matrix9[0][1] = 2;
			matrix9[1][0] = 1;
			matrix9[1][1] = 10;
			matrix9[1][2] = 1;
			;
			matrix9[2][1] = 2;
			copyofmatrix(matrix9);
			break;

		case 10:
			int matrix10[][] = new int[2][3];

			matrix10[0][0] = 2;
			matrix10[0][1] = 10;
			matrix10[0][2] = 2;

			matrix10[1][0] = 1;
			matrix10[1][1] = 4;
			matrix10[1][2] = 1;
			copyofmatrix(matrix10);
			break;

		case 11:
			int matrix11[][] = new int[3][3];

			matrix11[0][0] = 2;
			matrix11[0][1] = 1;
			matrix11[0][2] = 4;

			matrix11[1][0] = 5;
			matrix11[1][1] = 4;
			matrix11[1][2] = 4;

			matrix11[2][0] = 1;
			matrix11[2][1] = 10;
			matrix11[2][2] = 2;
			copyofmatrix(matrix11);
			break;

		case 12:
			// Only [2][0] is set in the last row, so [2][1] and [2][2] stay 0.
			int matrix12[][] = new int[3][3];

			matrix12[0][0] = 1;
			matrix12[0][1] = 4;
			matrix12[0][2] = 1;

			matrix12[1][0] = 10;
			matrix12[1][1] = 4;
			matrix12[1][2] = 4;

			matrix12[2][0] = 4;
			copyofmatrix(matrix12);
			break;

		case 13:
			int matrix13[][] = new int[2][4];

			matrix13[0][0] = 1;
			matrix13[0][1] = 10;
			matrix13[0][2] = 4;

			matrix13[1][1] = 4;
			matrix13[1][2] = 10;
			matrix13[1][3] = 1;
			copyofmatrix(matrix13);
			break;

		case 14:
			// Cells [1][1], [2][0] and [2][2] are never assigned and stay 0.
			int matrix14[][] = new int[3][3];

			matrix14[0][0] = 1;
			matrix14[0][1] = 10;
			matrix14[0][2] = 1;

			matrix14[1][0] = 4;
			matrix14[1][2] = 4;

			matrix14[2][1] = 4;

			copyofmatrix(matrix14);
			break;

		case 15:
			int matrix15[][] = new int[3][3];

			matrix15[0][0] = 4;
			matrix15[0][1] = 10;
			matrix15[0][2] = 1;

			matrix15[1][0] = 10;
			matrix15[1][2] = 4;

			matrix15[2][0] = 1;
			matrix15[2][1] = 4;

			copyofmatrix(matrix15);
			break;

		case 16:
			int matrix16[][] = new int[3][4];

			matrix16[0][0] = 2;
			matrix16[0][1] = 10;
			matrix16[0][2] = 5;

			matrix16[1][0] = 1;
			matrix16[1][1] = 1;
			matrix16[1][2] = 4;
			matrix16[1][3] = 5;

			matrix16[2][0] = 2;
			matrix16[2][1] = 10;
			matrix16[2][2] = 5;

			copyofmatrix(matrix16);
			break;

		case 17:
			int matrix17[][] = new int[3][4];

			matrix17[0][0] = 4;
			matrix17[0][1] = 5;
			matrix17[0][2] = 5;
			matrix17[0][3] = 4;

			matrix17[1][0] = 4;
			matrix17[1][1] = 10;
			matrix17[1][2] = 10;
			matrix17[1][3] = 4;

			matrix17[2][0] = 1;
			matrix17[2][1] = 2;
			matrix17[2][2] = 2;
			matrix17[2][3] = 1;

			copyofmatrix(matrix17);
			break;

		case 18:
			int matrix18[][] = new int[3][4];

			matrix18[0][1] = 5;
			matrix18[0][2] = 5;

			matrix18[1][0] = 2;
			matrix18[1][1] = 10;
			matrix18[1][2] = 10;
			matrix18[1][3] = 2;

			matrix18[2][0] = 1;
			matrix18[2][1] = 4;
			matrix18[2][2] = 4;
			matrix18[2][3] = 1;
			copyofmatrix(matrix18);
			break;

		case 19:
			int matrix19[][] = new int[3][4];

			matrix19[0][1] = 5;
			matrix19[0][2] = 5;
			matrix19[0][3] = 1;

			matrix19[1][0] = 10;
			matrix19[1][1] = 4;
			matrix19[1][2] = 4;
			matrix19[1][3] = 10;
			;

			matrix19[2][0] = 1;
			matrix19[2][1] = 2;
			matrix19[2][2] = 2;

			copyofmatrix(matrix19);
			break;

		case 20:
			int matrix20[][] = new int[3][4];

			matrix20[0][0] = 1;
			matrix20[0][1] = 5;
			matrix20[0][2] = 5;

			matrix20[1][0] = 4;
			matrix20[1][1] = 10;
			matrix20[1][2] = 5;
			matrix20[1][3] = 1;

			matrix20[2][0] = 2;
			matrix20[2][1] = 4;
			matrix20[2][2] = 10;
			matrix20[2][3] = 2;
			copyofmatrix(matrix20);
			break;

		case 21:
			int matrix21[][] = new int[3][3];

			matrix21[0][0] = 2;
			matrix21[0][1] = 10;
			matrix21[0][2] = 5;

			matrix21[1][0] = 1;
			matrix21[1][1] = 4;
			matrix21[1][2] = 10;

			matrix21[2][1] = 1;
			matrix21[2][2] = 2;

			copyofmatrix(matrix21);
			break;

		case 22:
			// Four by four, with [0][0], [0][3], [2][0] and [2][3] left at 0.
			int matrix22[][] = new int[4][4];

			matrix22[0][1] = 10;
			matrix22[0][2] = 5;

			matrix22[1][0] = 4;
			matrix22[1][1] = 2;
			matrix22[1][2] = 1;
			matrix22[1][3] = 5;

			matrix22[2][1] = 4;
			matrix22[2][2] = 5;

			matrix22[3][0] = 1;
			matrix22[3][1] = 4;
			matrix22[3][2] = 5;
			matrix22[3][3] = 2;
			copyofmatrix(matrix22);
			break;

		case 23:
			int matrix23[][] = new int[3][4];

			matrix23[0][0] = 1;
			matrix23[0][1] = 10;
			matrix23[0][2] = 5;
			matrix23[0][3] = 2;

			matrix23[1][1] = 5;
			matrix23[1][2] = 4;

			matrix23[2][0] = 1;
			matrix23[2][1] = 10;
			matrix23[2][2] = 5;
			matrix23[2][3] = 2;
			copyofmatrix(matrix23);
			break;

		case 24:
			int matrix24[][] = new int[4][4];

			matrix24[0][1] = 10;
			matrix24[0][2] = 5;

			matrix24[1][0] = 1;
			matrix24[1][1] = 2;
			matrix24[1][2] = 4;
			matrix24[1][3] = 5;

			matrix24[2][0] = 1;
			matrix24[2][1] = 2;
			matrix24[2][2] = 4;
			matrix24[2][3] = 5;

			matrix24[3][1] = 10;
			matrix24[3][2] = 5;

			copyofmatrix(matrix24);
			break;

		case 25:
			// Each row is symmetric from left to right, and its middle value is 3 more than its
			// ends: 1 4 1, then 2 5 2, then 3 6 3.
			int matrix25[][] = new int[3][3];

			matrix25[0][0] = 1;
			matrix25[0][1] = 4;
			matrix25[0][2] = 1;

			matrix25[1][0] = 2;
			matrix25[1][1] = 5;
			matrix25[1][2] = 2;

			matrix25[2][0] = 3;
			matrix25[2][1] = 6;
			matrix25[2][2] = 3;

			copyofmatrix(matrix25);
			break;

		case 26:
			int matrix26[][] = new int[4][4];

			matrix26[0][0] = 1;
			matrix26[0][1] = 4;
			matrix26[0][2] = 4;
			matrix26[0][3] = 4;

			matrix26[1][0] = 2;
			matrix26[1][1] = 5;
			matrix26[1][2] = 5;
			matrix26[1][3] = 4;

			matrix26[2][0] = 3;
			matrix26[2][1] = 6;
			matrix26[2][2] = 5;
			matrix26[2][3] = 4;

			matrix26[3][0] = 3;
			matrix26[3][1] = 6;
			matrix26[3][2] = 2;
			matrix26[3][3] = 1;

			copyofmatrix(matrix26);
			break;

		case 27:
			// Only the middle column of the top and bottom rows, [0][1] and [2][1], stays 0.
			int matrix27[][] = new int[3][3];

			matrix27[0][0] = 1;
			matrix27[0][2] = 2;

			matrix27[1][0] = 3;
			matrix27[1][1] = 11;
			matrix27[1][2] = 3;

			matrix27[2][0] = 2;
			matrix27[2][2] = 1;

			copyofmatrix(matrix27);
			break;

		case 28:
			int matrix28[][] = new int[4][4];

			matrix28[0][0] = 1;
			matrix28[0][1] = 4;
			matrix28[0][2] = 5;
			matrix28[0][3] = 2;

			matrix28[1][0] = 1;
			matrix28[1][1] = 10;
			matrix28[1][2] = 10;
			matrix28[1][3] = 2;

			matrix28[2][0] = 4;
			matrix28[2][1] = 4;
			matrix28[2][2] = 5;
			matrix28[2][3] = 5;

			matrix28[3][0] = 3;
			matrix28[3][1] = 6;
			matrix28[3][2] = 6;
			matrix28[3][3] = 3;

			copyofmatrix(matrix28);
			break;

		case 29:
			int matrix29[][] = new int[4][4];

			matrix29[0][0] = 1;
			matrix29[0][1] = 4;
			matrix29[0][2] = 5;
			matrix29[0][3] = 2;

			matrix29[1][0] = 1;
			matrix29[1][1] = 10;
			matrix29[1][2] = 10;
			matrix29[1][3] = 2;

			matrix29[2][0] = 10;
			matrix29[2][1] = 4;
			matrix29[2][2] = 5;
			matrix29[2][3] = 10;

			matrix29[3][0] = 6;
			matrix29[3][1] = 3;
			matrix29[3][2] = 3;
			matrix29[3][3] = 6;

			copyofmatrix(matrix29);
			break;

		case 30:
			int matrix30[][] = new int[4][4];

			matrix30[0][0] = 1;
			matrix30[0][1] = 5;
			matrix30[0][2] = 2;

			matrix30[1][1] = 10;
			matrix30[1][2] = 4;
			matrix30[1][3] = 2;

			matrix30[2][0] = 5;
			matrix30[2][2] = 10;
			matrix30[2][3] = 5;

			matrix30[3][1] = 5;
			matrix30[3][3] = 1;
			copyofmatrix(matrix30);
			break;

		case 31:
			int matrix31[][] = new int[4][4];

			matrix31[0][0] = 1;
			matrix31[0][1] = 10;
			matrix31[0][2] = 3;

			matrix31[1][0] = 6;
			matrix31[1][1] = 4;
			matrix31[1][2] = 4;
			matrix31[1][3] = 2;

			matrix31[2][0] = 3;
			matrix31[2][2] = 4;
			matrix31[2][3] = 10;

			matrix31[3][1] = 2;
			matrix31[3][2] = 5;
			matrix31[3][3] = 1;
			copyofmatrix(matrix31);
			break;

		case 32:
			int matrix32[][] = new int[4][4];

			matrix32[0][0] = 1;
			matrix32[0][1] = 4;
			matrix32[0][2] = 2;

			matrix32[1][0] = 5;
			matrix32[1][1] = 10;
			matrix32[1][3] = 3;

			matrix32[2][0] = 2;
			matrix32[2][1] = 4;
			matrix32[2][2] = 10;
			matrix32[2][3] = 4;

			matrix32[3][1] = 3;
			matrix32[3][2] = 6;
			matrix32[3][3] = 1;
			copyofmatrix(matrix32);
			break;

		case 33:
			int matrix33[][] = new int[4][4];

			matrix33[0][0] = 1;
			matrix33[0][1] = 4;
			matrix33[0][2] = 3;

			matrix33[1][0] = 2;
			matrix33[1][1] = 10;
			matrix33[1][2] = 10;
			matrix33[1][3] = 2;

			matrix33[2][1] = 4;
			matrix33[2][2] = 10;
			matrix33[2][3] = 4;

			matrix33[3][2] = 3;
			matrix33[3][3] = 1;
			copyofmatrix(matrix33);
			break;

		case 34:
			int matrix34[][] = new int[4][4];

			matrix34[0][0] = 1;
			matrix34[0][1] = 4;
			matrix34[0][2] = 2;
			matrix34[0][3] = 3;

			matrix34[1][1] = 10;
			matrix34[1][2] = 3;
			matrix34[1][3] = 2;

			matrix34[2][0] = 5;
			matrix34[2][1] = 4;
			matrix34[2][2] = 10;
			matrix34[2][3] = 4;

			matrix34[3][1] = 5;
			matrix34[3][3] = 1;
			copyofmatrix(matrix34);
			break;

		case 35:
			int matrix35[][] = new int[4][4];

			matrix35[0][0] = 1;
			matrix35[0][1] = 4;
			matrix35[0][2] = 2;

			matrix35[1][0] = 3;
			matrix35[1][1] = 11;
			matrix35[1][2] = 6;
			matrix35[1][3] = 2;

			matrix35[2][0] = 5;
			matrix35[2][1] = 4;
			matrix35[2][2] = 11;
			matrix35[2][3] = 4;

			matrix35[3][1] = 5;
			matrix35[3][2] = 3;
			matrix35[3][3] = 1;
			copyofmatrix(matrix35);
			break;

		case 36:
			int matrix36[][] = new int[3][3];

			matrix36[0][0] = 1;
			matrix36[0][1] = 4;
			matrix36[0][2] = 4;

			matrix36[1][0] = 4;
			matrix36[1][1] = 12;
			matrix36[1][2] = 1;

			matrix36[2][0] = 4;
			matrix36[2][1] = 4;
			matrix36[2][2] = 4;
			copyofmatrix(matrix36);
			break;

		case 37:
			int matrix37[][] = new int[4][4];

			matrix37[0][0] = 2;
			matrix37[0][1] = 5;
			matrix37[0][2] = 10;
			matrix37[0][3] = 1;

			matrix37[1][1] = 4;
			matrix37[1][2] = 5;
			matrix37[1][3] = 2;

			matrix37[2][1] = 4;
			matrix37[2][2] = 6;
			matrix37[2][3] = 3;

			matrix37[3][0] = 3;
			matrix37[3][1] = 6;
			matrix37[3][2] = 10;
			matrix37[3][3] = 1;
			copyofmatrix(matrix37);
			break;

		case 38:
			int matrix38[][] = new int[4][4];

			matrix38[0][0] = 2;
			matrix38[0][1] = 5;
			matrix38[0][2] = 10;
			matrix38[0][3] = 1;

			matrix38[1][1] = 4;
			matrix38[1][2] = 10;
			matrix38[1][3] = 2;

			matrix38[2][1] = 4;
			matrix38[2][2] = 10;
			matrix38[2][3] = 3;

			matrix38[3][0] = 3;
			matrix38[3][1] = 6;
			matrix38[3][2] = 10;
			matrix38[3][3] = 1;
			copyofmatrix(matrix38);
			break;

		case 39:
			int matrix39[][] = new int[4][4];

			matrix39[0][0] = 1;
			matrix39[0][1] = 3;
			matrix39[0][2] = 6;
			matrix39[0][3] = 3;

			matrix39[1][0] = 2;
			matrix39[1][1] = 4;
			matrix39[1][3] = 10;

			matrix39[2][0] = 5;
			matrix39[2][2] = 10;
			matrix39[2][3] = 1;

			matrix39[3][0] = 2;
			matrix39[3][1] = 10;
			matrix39[3][2] = 4;
			matrix39[3][3] = 4;
			copyofmatrix(matrix39);
			break;

		case 40:

			// new int[4][3] gives four rows of three, so the first index is the row:
			// patterndimensionI = 4 and patterndimensionJ = 3. Cells [0][0], [0][2], [2][2] and
			// [3][1] stay 0.
			int matrix40[][] = new int[4][3];

			matrix40[0][1] = 1;

			matrix40[1][0] = 10;
			matrix40[1][1] = 6;
			matrix40[1][2] = 3;

			matrix40[2][0] = 6;
			matrix40[2][1] = 11;

			matrix40[3][0] = 1;
			matrix40[3][2] = 3;

			copyofmatrix(matrix40);
			break;

		case 41:

			int matrix41[][] = new int[4][3];

			matrix41[0][1] = 2;

			matrix41[1][0] = 5;
			matrix41[1][1] = 1;
			matrix41[1][2] = 3;

			matrix41[2][0] = 2;
			matrix41[2][1] = 11;

			matrix41[3][0] = 1;
			matrix41[3][1] = 6;
			matrix41[3][2] = 3;

			copyofmatrix(matrix41);
			break;

		case 42:
			int matrix42[][] = new int[4][3];

			matrix42[0][0] = 1;
			matrix42[0][2] = 1;

			matrix42[1][0] = 3;
			matrix42[1][1] = 10;
			matrix42[1][2] = 3;

			matrix42[2][0] = 2;
			matrix42[2][1] = 10;
			matrix42[2][2] = 2;

			matrix42[3][2] = 5;

			copyofmatrix(matrix42);
			break;

		case 43:

			int matrix43[][] = new int[3][3];

			matrix43[0][0] = 1;
			matrix43[0][1] = 10;
			matrix43[0][2] = 2;

			matrix43[1][0] = 10;
			matrix43[1][1] = 4;
			matrix43[1][2] = 5;

			matrix43[2][0] = 1;
			matrix43[2][1] = 2;
			matrix43[2][2] = 5;

			copyofmatrix(matrix43);
			break;

		case 44:
			int matrix44[][] = new int[4][3];

			matrix44[0][0] = 6;
			matrix44[0][1] = 3;
			matrix44[0][2] = 1;

			matrix44[1][1] = 6;
			matrix44[1][2] = 10;

			matrix44[2][0] = 1;
			matrix44[2][1] = 10;
			matrix44[2][2] = 6;

			matrix44[3][0] = 3;

			copyofmatrix(matrix44);
			break;

		case 45:
			int matrix45[][] = new int[4][4];

			matrix45[0][1] = 6;
			matrix45[0][2] = 6;
			matrix45[0][3] = 1;

			matrix45[1][0] = 3;
			matrix45[1][1] = 10;
			matrix45[1][2] = 10;

			matrix45[2][0] = 2;
			matrix45[2][1] = 3;
			matrix45[2][2] = 10;
			matrix45[2][3] = 2;

			matrix45[3][1] = 1;
			matrix45[3][2] = 4;

			copyofmatrix(matrix45);
			break;

		case 46:
			int matrix46[][] = new int[4][4];

			matrix46[0][0] = 1;
			matrix46[0][1] = 10;
			matrix46[0][2] = 2;

			matrix46[1][0] = 2;
			matrix46[1][1] = 4;
			matrix46[1][2] = 10;
			matrix46[1][3] = 1;

			matrix46[2][0] = 6;
			matrix46[2][1] = 10;
			matrix46[2][2] = 3;

			matrix46[3][1] = 6;
			matrix46[3][2] = 3;

			copyofmatrix(matrix46);
			break;

		case 47:

			int matrix47[][] = new int[4][3];

			matrix47[0][1] = 1;
			matrix47[0][2] = 5;

			matrix47[1][0] = 2;
			matrix47[1][1] = 11;
			matrix47[1][2] = 5;

			matrix47[2][0] = 5;
			matrix47[2][1] = 4;

			matrix47[3][0] = 1;
			matrix47[3][1] = 10;
			matrix47[3][2] = 2;

			copyofmatrix(matrix47);
			break;

		case 48:

			int matrix48[][] = new int[4][4];

			matrix48[0][2] = 3;
			matrix48[0][3] = 5;

			matrix48[1][0] = 5;
			matrix48[1][1] = 2;
			matrix48[1][2] = 11;
			matrix48[1][3] = 5;

			matrix48[2][0] = 5;
			matrix48[2][1] = 10;
			matrix48[2][2] = 3;
			matrix48[2][3] = 6;

			matrix48[3][2] = 2;
			matrix48[3][3] = 6;

			copyofmatrix(matrix48);
			break;

		case 49:

			int matrix49[][] = new int[4][3];

			matrix49[0][0] = 3;
			matrix49[0][1] = 10;
			matrix49[0][2] = 6;

			matrix49[1][0] = 10;
			matrix49[1][1] = 3;
			matrix49[1][2] = 6;

			matrix49[2][0] = 1;
			matrix49[2][1] = 10;
			matrix49[2][2] = 4;

			matrix49[3][0] = 1;
			matrix49[3][1] = 4;
			matrix49[3][2] = 4;

			copyofmatrix(matrix49);
			break;

		case 50:

			int matrix50[][] = new int[4][4];

			matrix50[0][0] = 1;
			matrix50[0][1] = 10;
			matrix50[0][2] = 6;
			matrix50[0][3] = 3;

			matrix50[1][0] = 1;
			matrix50[1][1] = 5;
			matrix50[1][2] = 10;
			matrix50[1][3] = 2;

			matrix50[2][1] = 2;
			matrix50[2][2] = 10;

			matrix50[3][1] = 6;
			matrix50[3][2] = 3;

			copyofmatrix(matrix50);
			break;

		case 51:
			int matrix51[][] = new int[4][3];

			matrix51[0][0] = 1;
			matrix51[0][1] = 3;
			matrix51[0][2] = 4;

			matrix51[1][0] = 6;
			matrix51[1][1] = 11;
			matrix51[1][2] = 10;

			matrix51[2][0] = 3;
			matrix51[2][1] = 10;
			matrix51[2][2] = 1;

			matrix51[3][1] = 6;
			matrix51[3][2] = 6;

			copyofmatrix(matrix51);
			break;

		case 52:
			int matrix52[][] = new int[4][4];

			matrix52[0][0] = 4;
			matrix52[0][1] = 10;
			matrix52[0][2] = 5;

			matrix52[1][0] = 10;
			matrix52[1][1] = 2;
			matrix52[1][2] = 1;
			matrix52[1][3] = 5;

			matrix52[2][1] = 4;
			matrix52[2][2] = 10;
			matrix52[2][3] = 4;

			matrix52[3][2] = 2;
			matrix52[3][3] = 1;

			copyofmatrix(matrix52);
			break;

		case 53:

			int matrix53[][] = new int[4][4];

			matrix53[0][2] = 6;

			matrix53[1][0] = 3;
			matrix53[1][1] = 2;
			matrix53[1][2] = 10;
			matrix53[1][3] = 3;

			matrix53[2][0] = 2;
			matrix53[2][1] = 11;
			matrix53[2][2] = 1;
			matrix53[2][3] = 6;

			matrix53[3][0] = 5;
			matrix53[3][1] = 1;
			matrix53[3][2] = 6;

			copyofmatrix(matrix53);
			break;

		case 54:

			// The only five-row grid, five by four, so patterndimensionI = 5. Cells [0][2],
			// [0][3], [1][3], [3][0] and [4][0] stay 0.
			int matrix54[][] = new int[5][4];

			matrix54[0][0] = 4;
			matrix54[0][1] = 1;

			matrix54[1][0] = 10;
			matrix54[1][1] = 6;
			matrix54[1][2] = 4;

			matrix54[2][0] = 6;
			matrix54[2][1] = 10;
			matrix54[2][2] = 2;
			matrix54[2][3] = 1;

			matrix54[3][1] = 6;
			matrix54[3][2] = 11;
			matrix54[3][3] = 5;

			matrix54[4][1] = 2;
			matrix54[4][2] = 3;
			matrix54[4][3] = 3;

			copyofmatrix(matrix54);
			break;

		case 55:
			int matrix55[][] = new int[4][4];

			matrix55[0][1] = 3;
			matrix55[0][3] = 2;

			matrix55[1][1] = 3;
			matrix55[1][2] = 10;
			matrix55[1][3] = 1;

			matrix55[2][1] = 10;
			matrix55[2][2] = 2;
			matrix55[2][3] = 4;

			matrix55[3][0] = 6;
			matrix55[3][1] = 6;
			matrix55[3][2] = 10;
			matrix55[3][3] = 1;

			copyofmatrix(matrix55);
			break;

		case 56:

			int matrix56[][] = new int[4][4];

			matrix56[0][0] = 4;
			matrix56[0][1] = 4;
			matrix56[0][2] = 4;
			matrix56[0][3] = 2;

			matrix56[1][0] = 1;
			matrix56[1][1] = 10;
			matrix56[1][2] = 1;
			matrix56[1][3] = 10;

			matrix56[2][2] = 10;
			matrix56[2][3] = 5;

			matrix56[3][1] = 2;
			matrix56[3][3] = 5;

			copyofmatrix(matrix56);
			break;

		case 57:

			int matrix57[][] = new int[4][3];

			matrix57[0][0] = 5;
			matrix57[0][1] = 2;

			matrix57[1][0] = 3;
			matrix57[1][1] = 10;
			matrix57[1][2] = 2;

			matrix57[2][0] = 3;
			matrix57[2][1] = 11;
			matrix57[2][2] = 6;

			matrix57[3][0] = 1;
			matrix57[3][1] = 1;
			matrix57[3][2] = 4;

			copyofmatrix(matrix57);
			break;

		case 58:
			// Every cell below the main diagonal stays 0, while each diagonal cell ([0][0],
			// [1][1], [2][2], [3][3]) is non-zero.
			int matrix58[][] = new int[4][4];

			matrix58[0][0] = 2;
			matrix58[0][1] = 5;
			matrix58[0][2] = 10;
			matrix58[0][3] = 4;

			matrix58[1][1] = 1;
			matrix58[1][2] = 10;
			matrix58[1][3] = 10;

			matrix58[2][2] = 2;
			matrix58[2][3] = 10;

			matrix58[3][3] = 1;

			copyofmatrix(matrix58);
			break;

		case 59:
			// The highest index handled; imatrix of 60 or more matches nothing. Cells [0][0],
			// [0][1], [0][3], [1][0] and [3][3] stay 0.
			int matrix59[][] = new int[4][4];

			matrix59[0][2] = 1;

			matrix59[1][1] = 2;
			matrix59[1][2] = 10;
			matrix59[1][3] = 3;

			matrix59[2][0] = 1;
			matrix59[2][1] = 4;
			matrix59[2][2] = 10;
			matrix59[2][3] = 10;

			matrix59[3][0] = 3;
			matrix59[3][1] = 10;
			matrix59[3][2] = 2;

			copyofmatrix(matrix59);
			break;

		}
	}

	/**
	 * Requires a non-empty rectangular grid. The column count is taken from row 0 only, so an
	 * empty array throws ArrayIndexOutOfBoundsException at matrix[0], and a row shorter than row 0
	 * would throw during the copy. Every grid built in matrixes has equal-length rows.
	 */
	static void copyofmatrix(int[][] matrix) {
		// Replaces the array reference held by gamePlay with a fresh one, so any code still
		// holding the old pattern array keeps the old grid.
		gamePlay.pattern = new int[matrix.length][];
		// For case 0's grid of three rows and one column, this stores 3 here and 1 in
		// patterndimensionJ.
		gamePlay.patterndimensionI = matrix.length;
		gamePlay.patterndimensionJ = matrix[0].length;

		for (int i = 0; i < matrix.length; i++) {
			gamePlay.pattern[i] = new int[matrix[0].length];
		}

		// A second, separately allocated array of the same shape. Cells are copied as values, so
		// gamePlay aliases neither the argument nor the other array: a later write to pattern
		// leaves patterncopy unchanged, and the reverse.
		gamePlay.patterncopy = new int[matrix.length][];
		for (int i = 0; i < matrix.length; i++) {
			gamePlay.patterncopy[i] = new int[matrix[0].length];
		}

		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[0].length; j++) {
				// Both targets receive the same int for each cell; ints are primitives, so this is
				// a full copy.
				gamePlay.pattern[i][j] = matrix[i][j];
				gamePlay.patterncopy[i][j] = matrix[i][j];
			}
		}
		
	}

	/**
	 * Returns the row count stored by the most recent copyofmatrix call, for example 4 after case
	 * 40.
	 */
	static int getI() {

		return gamePlay.patterndimensionI;
	}

	/**
	 * Returns the column count taken from row 0 of the most recent grid, for example 3 after case
	 * 40.
	 */
	static int getJ() {

		return gamePlay.patterndimensionJ;
	}

}
