/*
 * Shows one picture centered in the display area, scaled up or down to fit while keeping its
 * aspect ratio. changeImage reads the picture from a file. changeImageColor takes an image already
 * processed by a color filter and takes its size from GraphicsControllerPanel.pictureFileName,
 * which must name that same picture. Both setters and paintComponent are synchronized on the
 * panel, so a paint never pairs one picture's size with another's pixels.
 */
package renvivo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GraphicsDisplayPanel extends JPanel{

		String image_name;
		BufferedImage buffered_image;
		int leftWidth,upperHeight;
		int width;
		int height;
		
		double widthS;
		double heightS;
		
		/**
		 * Screen size less margins, fixed when the panel is created, so the screen size fields
		 * must already be set. On 1920x1080, integer division gives 1920/28 = 68 and 1080/28 = 38,
		 * so the area is 1920-136 = 1784 by 1080-114 = 966.
		 */
		int dispWidth = GraphicsControllerPanel.maxScreenWidth-(GraphicsControllerPanel.maxScreenWidth/28*2);
		int dispHeight = GraphicsControllerPanel.maxScreenHeight-(GraphicsControllerPanel.maxScreenHeight/28*3);
		
		GraphicsDisplayPanel()
		{	
			
		}
		
		/**
		 * Reads only the dimensions, through ImageIcon, and records the file name. The caller
		 * loads the pixels separately.
		 */
		public void getImageSize(String file_name)
		{
			image_name = file_name;
			
			ImageIcon icon = new ImageIcon(file_name);										
				
			height = icon.getIconHeight();
			width = icon.getIconWidth();
			
		}
		
		// =============================================================
		// FUNCTION : changeImage
		// =============================================================
		public synchronized void changeImage(String file_name)
		{		
			getImageSize(file_name);
							
			try(FileInputStream fis = new FileInputStream(file_name))
			{
				buffered_image = ImageIO.read(fis);
			}
			catch(IOException e){e.printStackTrace(); buffered_image = null;}
			
			
			repaint();
		}
		
		
		// ======================================================
		public synchronized void changeImageColor(BufferedImage bi)
		{
			
			getImageSize(GraphicsControllerPanel.pictureFileName);
			
			buffered_image = bi;
																
			repaint();
		} 
		
		
		// ===================================================
		
		@Override
		public synchronized void paintComponent(Graphics g)
		{
			 super.paintComponent(g);
			 
			 Graphics2D g2 = (Graphics2D)g;
			 
			 g2.setColor(new Color(GraphicsControllerPanel.r,GraphicsControllerPanel.g,GraphicsControllerPanel.b));

			 // The fill covers exactly the display area.
			 g2.fillRect(0,0,dispWidth,dispHeight);
			 
			 RenderingHints oldRH = g2.getRenderingHints();
		     g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		     g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		     
		     AffineTransform at=new AffineTransform(); 
			 AffineTransform sc=new AffineTransform();
		     
			 // fit the image into the display area, keeping aspect ratio and centering it
			 double wsc = ((double)dispWidth / width);
			 double hsc =((double)dispHeight / height);
			 System.out.println("wsc = "+wsc);
			 System.out.println("hsc = "+hsc);
				
			 // The smaller factor wins so that both sides fit. A 4000x3000 picture gives 0.446 and
			 // 0.322, so it is scaled by 0.322 to 1288x966. An 800x600 picture is enlarged by 1.61
			 // to the same size.
			 if(wsc < hsc)
			 {
				 sc.scale(wsc, wsc);
				 widthS = (width*wsc);
				 heightS = (height*wsc);
			 }
			 else
			 {
				 sc.scale(hsc, hsc);  
				 widthS = (width*hsc);
				 heightS = (height*hsc);
			 }			 
			 // Leftover space is split evenly. For 1288 wide in 1784, the image shifts 248 pixels
			 // right, and the side that fits exactly gets no shift.
			 if(dispWidth > widthS){
				 at.translate((dispWidth - widthS)/2, 0);
			 }
			 if(dispHeight > heightS){
				 at.translate(0,(dispHeight - heightS)/2);
			 }			 				 					 
			 
			 // Concatenating after the translation applies the scale to image coordinates first,
			 // so the offsets stay in screen pixels.
			 at.concatenate(sc);				

			 g2.drawImage(buffered_image,at,this);
			 
			 // Restoring the saved hints keeps the quality settings out of later painting with the
			 // same Graphics.
			 g2.setRenderingHints(oldRH);
		 }
}
