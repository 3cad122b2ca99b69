/*
 * Gives the VectorButton1 rounded button a pale orange face.
 */
package renvivo;

import java.awt.Color;

/**
 * Picture & music buttons.
 */
public class VectorButton3 extends VectorButton1 {

	VectorButton3()
	{
		setBackground(new Color(255, 218, 185));
	}
}
