/*
 * Gives the VectorButton1 rounded button a pale green face.
 */
package renvivo;

import java.awt.Color;

/**
 * Music buttons.
 */
public class VectorButton2 extends VectorButton1 {

	VectorButton2()
	{
		setBackground(new Color(152, 251, 152));
	}
}
