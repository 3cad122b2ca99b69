/*
 * Paints a full-screen skin image chosen by the shared GraphicsControllerPanel.skin_color setting.
 * The constructor sizes the panel to GraphicsControllerPanel.maxScreenSize and loads the JPEG for
 * the current skin number. changeBackImage loads the new file after skin_color changes and
 * schedules a repaint. paintComponent then stretches whatever image is held across the full
 * screen. Skin numbers 1 to 12 each select one file under ./image, and any other number falls back
 * to the silver file, the same as 1.
 */
package renvivo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class BackgroundPanel extends JPanel {

	Toolkit toolkit;		
	Image img;	
	/**
	 * Relative path of the skin last selected. It is assigned before the read, so it names the
	 * chosen file even when that read fails.
	 */
	String back_image_name;
	/**
	 * Image drawn by paintComponent, replaced whenever a read returns. ImageIO.read returns null
	 * without throwing when no installed reader recognizes the file, so a present but unreadable
	 * file also leaves this null.
	 */
	BufferedImage back_image;
	int leftWidth, upperHeight;
	int width;
	int height;
	
	BackgroundPanel() 
	{
		// The panel covers the whole screen, matching the area that paintComponent draws into.
		setSize(GraphicsControllerPanel.maxScreenSize);
		
		// An IOException is printed here, and back_image stays null when the first read fails.
		try
		{	
			// Paths are relative to the working directory, so the program must be started from the
			// folder that holds ./image.
			switch(GraphicsControllerPanel.skin_color)
			{
				case 1: back_image_name = "./image/silver_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 2: back_image_name = "./image/gold_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 3: back_image_name = "./image/black_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 4: back_image_name = "./image/white_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 5: back_image_name = "./image/red_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 6: back_image_name = "./image/green_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 7: back_image_name = "./image/blue_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 8: back_image_name = "./image/yellow_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 9: back_image_name = "./image/purple_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			
				
				case 10: back_image_name = "./image/brown_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 11: back_image_name = "./image/marble_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 12: back_image_name = "./image/rainbow_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				// Catches 0, negative numbers and anything above 12, so an out-of-range skin
				// setting still loads an image.
				default: back_image_name = "./image/silver_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			
			}
			
		}
		catch(IOException e){e.printStackTrace();}
			
	}
	
	/**
	 * Call after GraphicsControllerPanel.skin_color is updated. The file is read on the calling
	 * thread before the repaint is requested, so the new skin shows on the next paint.
	 */
	public void changeBackImage()
	{		
		// On an IOException, which is printed, back_image keeps the previously loaded skin.
		try
		{	
			switch(GraphicsControllerPanel.skin_color)
			{
				case 1: back_image_name = "./image/silver_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 2: back_image_name = "./image/gold_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 3: back_image_name = "./image/black_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 4: back_image_name = "./image/white_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 5: back_image_name = "./image/red_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 6: back_image_name = "./image/green_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;
				
				case 7: back_image_name = "./image/blue_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 8: back_image_name = "./image/yellow_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 9: back_image_name = "./image/purple_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			
				
				case 10: back_image_name = "./image/brown_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 11: back_image_name = "./image/marble_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				case 12: back_image_name = "./image/rainbow_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			

				default: back_image_name = "./image/silver_g.jpg";
				back_image = ImageIO.read(new File(back_image_name));
				break;			
			}
			
		}
		catch(IOException e){e.printStackTrace();}
		repaint();	
	}
		
	@Override
	public void paintComponent(Graphics g)
	{	
		super.paintComponent(g);
		// Stretches the image to the screen size without keeping its aspect ratio. A 1280x720 file
		// on a 1920x1080 screen scales by 1.5 on both axes, while a 1024x768 file is widened more
		// than it is heightened.
		g.drawImage(back_image,0,0,GraphicsControllerPanel.maxScreenWidth,GraphicsControllerPanel.maxScreenHeight,GraphicsControllerPanel.bp);

	}
	}
