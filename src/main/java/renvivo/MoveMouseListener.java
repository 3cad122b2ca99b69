/*
 * Makes a mouse drag on the target move the window that holds it: a press records the pointer's
 * screen position and the window's location, and each drag sets the window to that location plus
 * the pointer's offset since the press.
 */
package renvivo;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Dragging the target moves the window that holds it by the distance dragged.
 */
public class MoveMouseListener extends MouseAdapter {

	JComponent target;
	Point start_drag; //ドラッグ開始時のマウス位置（画面座標）
	Point start_loc; //ドラッグ開始時のウィンドウ位置

	public MoveMouseListener(JComponent target)
	{
		this.target = target;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		start_drag = e.getLocationOnScreen();
		start_loc = SwingUtilities.getWindowAncestor(target).getLocation();
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		Point current = e.getLocationOnScreen();
		Window window = SwingUtilities.getWindowAncestor(target);
		// Example: window at (100, 50), press at (400, 300), drag to (430, 320) moves the window
		// to (130, 70).
		window.setLocation(start_loc.x + current.x - start_drag.x, start_loc.y + current.y - start_drag.y);
	}
}
