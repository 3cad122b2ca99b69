package renvivo;

/**
 * Slideshow thread: every image_change_time milliseconds it shows the next name in pictureList,
 * wrapping to the start, and redraws that file in the current draw_mode.
 */
public class ImagePlayer extends Thread implements Runnable {

    Thread kicker = null;
    int image_change_time;

    ImagePlayer(int time) {
        super("Image Player Thread");
        image_change_time = time;
        // The loop runs only in kicker, a second thread built on this object; the constructor
        // never starts the ImagePlayer thread itself.
        kicker = new Thread(this);
        kicker.start();
    }

    public void run() {
        try {
            Thread thisThread = Thread.currentThread();
            System.out.println("Image Thread running....");
            // Reassigning kicker makes the loop end after the current sleep.
            while (kicker == thisThread) {
                // The wrap is checked before the lookup, so the index is in range even after the
                // increment at the bottom. With an empty pictureList the lookup below throws and
                // ends the thread.
                if (GraphicsControllerPanel.picture_file_index == GraphicsControllerPanel.pictureList.length) {  //check if all pictures are played
                    GraphicsControllerPanel.picture_file_index = 0;  //return the point of the list to starting point
                }
                System.out.println("pictureList[] = " + GraphicsControllerPanel.pictureList[GraphicsControllerPanel.picture_file_index]);  //show picture file name in console
                GraphicsControllerPanel.pictureFileName = "./picture/" + GraphicsControllerPanel.pictureList[GraphicsControllerPanel.picture_file_index];
                // The position is shown 1-based, e.g. index 2 of 5 pictures gives "[ 3 / 5 ]
                // name".
                GraphicsControllerPanel.picture_file_name.setText("[ " + (GraphicsControllerPanel.picture_file_index + 1) + " / " + GraphicsControllerPanel.pictureList.length + " " + "]" + " " + GraphicsControllerPanel.pictureList[GraphicsControllerPanel.picture_file_index]);  //establish and display current file name in the label
                System.out.println("pictureFileName = " + GraphicsControllerPanel.pictureFileName);
                GraphicsControllerPanel.picture_file_name.setToolTipText(GraphicsControllerPanel.pictureList[GraphicsControllerPanel.picture_file_index]);

                // Mode 1 redraws the picture unchanged; modes 2 to 9 each build a colour filter
                // from the file. Filter failures are printed and the slideshow keeps going. Any
                // other mode draws nothing but still advances.
                if (GraphicsControllerPanel.draw_mode == 1) {
                    GraphicsControllerPanel.gdp.changeImage(GraphicsControllerPanel.pictureFileName);  //change to next picture
                }
                if (GraphicsControllerPanel.draw_mode == 2) {
                    try {
                        new ChangeMonochrome(GraphicsControllerPanel.pictureFileName);  //repaint a picture in monochrome
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 3) {
                    try {
                        new ChangeSepia(GraphicsControllerPanel.pictureFileName);  //repaint a picture in sepia mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 4) {
                    try {
                        new ChangeRed(GraphicsControllerPanel.pictureFileName);  //repaint a picture in red mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 5) {
                    try {
                        new ChangeGreen(GraphicsControllerPanel.pictureFileName);  //repaint a picture in green mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 6) {
                    try {
                        new ChangeBlue(GraphicsControllerPanel.pictureFileName);  //repaint a picture in blue mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 7) {
                    try {
                        new ChangeYellow(GraphicsControllerPanel.pictureFileName);  //repaint a picture in yellow mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 8) {
                    try {
                        new ChangePurple(GraphicsControllerPanel.pictureFileName);  //repaint a picture in purple mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (GraphicsControllerPanel.draw_mode == 9) {
                    try {
                        new ChangeCyan(GraphicsControllerPanel.pictureFileName);  //repaint a picture in cyan mode
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                GraphicsControllerPanel.picture_file_index++;
                // An interrupt during this sleep ends the thread through the outer catch.
                Thread.sleep(image_change_time);
            }
        } catch (InterruptedException ie) {
        }
    }
}
