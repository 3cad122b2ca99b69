/*
 * Builds an always-on-top settings window whose radio-button groups read and write static settings
 * on GraphicsControllerPanel: the picture change interval in milliseconds, a draw-mode number from
 * 1 to 9 and a skin number from 1 to 12. The constructor lays out every control at fixed pixel
 * positions and preselects the buttons that match the current static values. After that,
 * itemStateChanged writes each radio event back to those statics, swaps skin images, recolours the
 * main panel's time labels, repaints it and calls SaveConfig. Changing the interval while
 * GraphicsControllerPanel.ip has a non-null kicker clicks the stop button, remembers that in
 * kicker_alive, and clicks play at the end of the same event. Three plain buttons open other
 * windows or the readme through actionPerformed.
 */
package renvivo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

//This class makes a configuration panel of Multimedia controller.

public class MultimediaConfigurationPanel extends JFrame implements ActionListener , ItemListener {
	Frame mcp_fm;
	JButton pct;
	/**
	 * Interval choices, labelled in seconds, each standing for a picture_change_time in
	 * milliseconds: the label times 1000, so rb25 reads "2.5" and maps to 2500, and rb600 reads
	 * "60.0" and maps to 60000.
	 */
	JRadioButton rb05,rb1,rb15,rb2,rb25,rb3,rb35,rb4,rb45,rb5,rb55,rb6,rb65,rb7,rb75,rb8,rb85,rb9,rb95,rb100,
			 rb105,rb150,rb200,rb250,rb300,rb350,rb400,rb450,rb500,rb550,rb600;
	JButton drawing_mode;
	/**
	 * Draw-mode choices; in declaration order they map to GraphicsControllerPanel.draw_mode 1 to
	 * 9, from normalC as 1 to cyanC as 9.
	 */
	JRadioButton normalC,monochromeC,sepiaC,redC,greenC,blueC,yellowC,purpleC,cyanC;
	/**
	 * rbg holds the interval buttons, pdm the draw-mode buttons and csg the skin buttons, so each
	 * group keeps at most one button selected.
	 */
	ButtonGroup rbg,pdm,csg;
	JButton change_color,set_title,change_skin,readme_help;
	/**
	 * mark and the two markBack labels together draw one shadowed title, and lbl carries the skin
	 * backdrop image behind every other control.
	 */
	JLabel mark,markBack1,markBack2,lbl;
	/**
	 * Skin choices; in declaration order they map to GraphicsControllerPanel.skin_color 1 to 12,
	 * from silver as 1 to rainbow as 12.
	 */
	JRadioButton silver,gold,black,white,red,green,blue,yellow,purple,brown,marble,rainbow;
	JButton mcp_bt3_1,mcp_bt3_2,mcp_bt3_3;
	JPanel mcp_bt_pn, mcp_vbt_pn;
	Container mcp_fm_ct;
	/**
	 * Backdrop images for this window, one per skin. They are loaded while the panel is
	 * constructed, from paths resolved against the process's working directory. The "_m" images
	 * are used here, while itemStateChanged points the main panel at the matching "_g" file
	 * through skinGCP.
	 */
	ImageIcon image_s_m = new ImageIcon( "./image/silver_m.jpg" );
	ImageIcon image_go_m = new ImageIcon( "./image/gold_m.jpg" );
	ImageIcon image_b_m = new ImageIcon( "./image/black_m.jpg" );
	ImageIcon image_w_m = new ImageIcon( "./image/white_m.jpg" );
	ImageIcon image_r_m = new ImageIcon( "./image/red_m.jpg" );
	ImageIcon image_g_m = new ImageIcon( "./image/green_m.jpg" );
	ImageIcon image_blu_m = new ImageIcon( "./image/blue_m.jpg" );
	ImageIcon image_y_m = new ImageIcon( "./image/yellow_m.jpg" );
	ImageIcon image_p_m = new ImageIcon( "./image/purple_m.jpg" );
	ImageIcon image_br_m = new ImageIcon( "./image/brown_m.jpg" );
	ImageIcon image_m_m = new ImageIcon( "./image/marble_m.jpg" );
	ImageIcon image_ra_m = new ImageIcon( "./image/rainbow_m.jpg" );
	boolean version = false;
	/**
	 * Set true by an interval event that found a running kicker and clicked stop. The end of
	 * itemStateChanged reads it, clears it and clicks play.
	 */
	boolean kicker_alive = false;
	
	/**
	 * Builds and shows the window. For the interval and draw-mode groups, buttons are preselected
	 * before listeners are attached, so that setup writes nothing back. The skin group gets its
	 * listeners first, so its preselection already runs itemStateChanged.
	 */
	public MultimediaConfigurationPanel(){
		super();
		setTitle(" PHOTO FRAME for YOU Configuration" );
		// The frame is fixed at 306 by 500 pixels and not resizable, because every child below is
		// placed with absolute bounds that would not follow a resize.
		setBounds(600, 300, 306, 500);
		setResizable(false);
		setAlwaysOnTop(true);
		setIconImage(Toolkit.getDefaultToolkit().getImage("./image/icon1.png"));
		// With DISPOSE_ON_CLOSE, closing the window disposes it, which is what fires windowClosed.
		// The listener then sets the shared GraphicsControllerPanel.mcp reference back to null.
		setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );addWindowListener(new WindowAdapter(){
				public void windowClosed(WindowEvent e){ GraphicsControllerPanel.mcp = null; } } );
		// Installing Nimbus changes the look and feel for the whole UIManager, not only this
		// frame. updateComponentTreeUI re-skins this frame, which already exists. If installing
		// fails, the stack trace is printed and the previous look and feel stays in effect.
		try {
			UIManager.setLookAndFeel(
					"javax.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) { e.printStackTrace();}
		mcp_fm_ct = getContentPane();
		// With a null layout, each component shows only where its own setBounds puts it; a
		// component added without bounds would have zero size and stay invisible.
		mcp_fm_ct.setLayout(null);
		// Components added earlier are painted on top. This white title is therefore drawn over
		// the two grey copies added after it, and all three sit over lbl, which is added last.
		mark = new JLabel( "Configuration" );
		mark.setBounds(100, 10, 300, 40);
		mark.setFont( new Font( "Serif", Font.BOLD, 18 ) );
		mark.setForeground(Color.white);
		mcp_fm_ct.add(mark);
		// Offset by +2 px and -1 px from the white title, the two grey copies show as a shadow
		// around its glyphs.
		markBack1 = new JLabel( "Configuration" );
		markBack1.setBounds(102, 12, 300, 40);
		markBack1.setFont( new Font( "Serif", Font.BOLD, 18 ) );
		markBack1.setForeground(Color.gray);
		mcp_fm_ct.add(markBack1);
		markBack2 = new JLabel( "Configuration" );
		markBack2.setBounds(99, 9, 300, 40);
		markBack2.setFont( new Font( "Serif", Font.BOLD, 18 ) );
		markBack2.setForeground(Color.gray);
		mcp_fm_ct.add(markBack2);

		// A black bar that serves as the heading of the interval grid. No listener is registered
		// on it.
		pct = new JButton("Picture Change Time　( per sec )");
		pct.setBounds( 24, 50, 254, 20 );
		pct.setForeground(Color.yellow);
		pct.setBackground(Color.black);
		mcp_fm_ct.add(pct);
		rbg =new ButtonGroup();

		// The interval grid has six rows of five buttons. x runs 30, 80, 130, 180, 230 and y
		// starts at 74 and steps by 20, so the last row, 40.0 to 60.0, sits at y 174.
		rb05 = new JRadioButton("0.5");
		rb05.setBounds(30, 74, 46, 16);
		rb05.setForeground(Color.yellow);
		rb1 = new JRadioButton("1.0");
		rb1.setBounds(80, 74, 46, 16);
		rb1.setForeground(Color.yellow);
		rb15 = new JRadioButton("1.5");
		rb15.setBounds(130, 74, 46, 16);
		rb15.setForeground(Color.yellow);
		rb2 = new JRadioButton("2.0");
		rb2.setBounds(180, 74, 46, 16);
		rb2.setForeground(Color.yellow);
		rb25 = new JRadioButton("2.5");
		rb25.setBounds(230, 74, 46, 16);
		rb25.setForeground(Color.yellow);
		
		rb3 = new JRadioButton("3.0");
		rb3.setBounds(30, 94, 46, 16);
		rb3.setForeground(Color.yellow);
		rb35 = new JRadioButton("3.5");
		rb35.setBounds(80, 94, 46, 16);
		rb35.setForeground(Color.yellow);
		rb4 = new JRadioButton("4.0");
		rb4.setBounds(130, 94, 46, 16);
		rb4.setForeground(Color.yellow);
		rb45 = new JRadioButton("4.5");
		rb45.setBounds(180, 94, 46, 16);
		rb45.setForeground(Color.yellow);
		rb5 = new JRadioButton("5.0");
		rb5.setBounds(230, 94, 46, 16);
		rb5.setForeground(Color.yellow);
		
		rb55 = new JRadioButton("5.5");
		rb55.setBounds(30, 114, 46, 16);
		rb55.setForeground(Color.yellow);
		rb6 = new JRadioButton("6.0");
		rb6.setBounds(80, 114, 46, 16);
		rb6.setForeground(Color.yellow);
		rb65 = new JRadioButton("6.5");
		rb65.setBounds(130, 114, 46, 16);
		rb65.setForeground(Color.yellow);
		rb7 = new JRadioButton("7.0");
		rb7.setBounds(180, 114, 46, 16);
		rb7.setForeground(Color.yellow);
		rb75 = new JRadioButton("7.5");
		rb75.setBounds(230, 114, 46, 16);
		rb75.setForeground(Color.yellow);
		
		rb8 = new JRadioButton("8.0");
		rb8.setBounds(30, 134, 46, 16);
		rb8.setForeground(Color.yellow);
		rb85 = new JRadioButton("8.5");
		rb85.setBounds(80, 134, 46, 16);
		rb85.setForeground(Color.yellow);
		rb9 = new JRadioButton("9.0");
		rb9.setBounds(130, 134, 46, 16);
		rb9.setForeground(Color.yellow);
		rb95 = new JRadioButton("9.5");
		rb95.setBounds(180, 134, 46, 16);
		rb95.setForeground(Color.yellow);
		rb100 = new JRadioButton("10.0");
		rb100.setBounds(230, 134, 46, 16);
		rb100.setForeground(Color.yellow);
		
		rb150 = new JRadioButton("15.0");
		rb150.setBounds(30, 154, 46, 16);
		rb150.setForeground(Color.yellow);
		rb200 = new JRadioButton("20.0");
		rb200.setBounds(80, 154, 46, 16);
		rb200.setForeground(Color.yellow);
		rb250 = new JRadioButton("25.0");
		rb250.setBounds(130, 154, 46, 16);
		rb250.setForeground(Color.yellow);
		rb300 = new JRadioButton("30.0");
		rb300.setBounds(180, 154, 46, 16);
		rb300.setForeground(Color.yellow);
		rb350 = new JRadioButton("35.0");
		rb350.setBounds(230, 154, 46, 16);
		rb350.setForeground(Color.yellow);

		rb400 = new JRadioButton("40.0");
		rb400.setBounds(30, 174, 46, 16);
		rb400.setForeground(Color.yellow);
		rb450 = new JRadioButton("45.0");
		rb450.setBounds(80, 174, 46, 16);
		rb450.setForeground(Color.yellow);
		rb500 = new JRadioButton("50.0");
		rb500.setBounds(130, 174, 46, 16);
		rb500.setForeground(Color.yellow);
		rb550 = new JRadioButton("55.0");
		rb550.setBounds(180, 174, 46, 16);
		rb550.setForeground(Color.yellow);
		rb600 = new JRadioButton("60.0");
		rb600.setBounds(230, 174, 46, 16);
		rb600.setForeground(Color.yellow);

		// Picks the button whose label times 1000 equals the stored interval, e.g. 7500 selects
		// rb75. Any other value, such as 12000, selects rb5, which is "5.0". No listener is
		// attached yet, so the stored value stays 12000 until the user picks a button.
		switch ( GraphicsControllerPanel.picture_change_time ){
		case 500:
			rb05.setSelected(true);
			break;
		case 1000:
			rb1.setSelected(true);
			break;
		case 1500:
			rb15.setSelected(true);
			break;
		case 2000:
			rb2.setSelected(true);
			break;
		case 2500:
			rb25.setSelected(true);
			break;		
		case 3000:
			rb3.setSelected(true);
			break;
		case 3500:
			rb35.setSelected(true);
			break;
		case 4000:
			rb4.setSelected(true);
			break;
		case 4500:
			rb45.setSelected(true);
			break;
		case 5000:
			rb5.setSelected(true);
			break;			
		case 5500:
			rb55.setSelected(true);
			break;
		case 6000:
			rb6.setSelected(true);
			break;
		case 6500:
			rb65.setSelected(true);
			break;
		case 7000:
			rb7.setSelected(true);
			break;
		case 7500:
			rb75.setSelected(true);
			break;			
		case 8000:
			rb8.setSelected(true);
			break;
		case 8500:
			rb85.setSelected(true);
			break;
		case 9000:
			rb9.setSelected(true);
			break;
		case 9500:
			rb95.setSelected(true);
			break;
		case 10000:
			rb100.setSelected(true);
			break;
		case 15000:
			rb150.setSelected(true);
			break;
		case 20000:
			rb200.setSelected(true);
			break;
		case 25000:
			rb250.setSelected(true);
			break;
		case 30000:
			rb300.setSelected(true);
			break;
		case 35000:
			rb350.setSelected(true);
			break;
		case 40000:
			rb400.setSelected(true);
			break;
		case 45000:
			rb450.setSelected(true);
			break;
		case 50000:
			rb500.setSelected(true);
			break;
		case 55000:
			rb550.setSelected(true);
			break;
		case 60000:
			rb600.setSelected(true);
			break;					
		default:
			rb5.setSelected(true);
			break;
		}

		// The buttons join the group after one of them was preselected. Because only one is
		// selected, the group keeps that selection.
		rbg.add(rb05);
		rbg.add(rb1);
		rbg.add(rb15);
		rbg.add(rb2);
		rbg.add(rb25);
		rbg.add(rb3);
		rbg.add(rb35);
		rbg.add(rb4);
		rbg.add(rb45);
		rbg.add(rb5);
		
		rbg.add(rb55);
		rbg.add(rb6);
		rbg.add(rb65);
		rbg.add(rb7);
		rbg.add(rb75);
		rbg.add(rb8);
		rbg.add(rb85);
		rbg.add(rb9);
		rbg.add(rb95);
		rbg.add(rb100);
		
		rbg.add(rb150);
		rbg.add(rb200);
		rbg.add(rb250);
		rbg.add(rb300);
		rbg.add(rb350);
		rbg.add(rb400);
		rbg.add(rb450);
		rbg.add(rb500);
		rbg.add(rb550);
		rbg.add(rb600);
		
		// The listeners are attached only after preselection, so building the window does not fire
		// itemStateChanged for the interval buttons or touch the slideshow.
		rb1.addItemListener(this);
		rb2.addItemListener(this);
		rb3.addItemListener(this);
		rb4.addItemListener(this);
		rb5.addItemListener(this);
		rb6.addItemListener(this);
		rb7.addItemListener(this);
		rb8.addItemListener(this);
		rb9.addItemListener(this);
		rb100.addItemListener(this);
		rb05.addItemListener(this);
		rb15.addItemListener(this);		
		rb25.addItemListener(this);
		rb35.addItemListener(this);
		rb45.addItemListener(this);		
		rb55.addItemListener(this);
		rb65.addItemListener(this);
		rb75.addItemListener(this);
		rb85.addItemListener(this);
		rb95.addItemListener(this);
		rb100.addItemListener(this);
		
		rb150.addItemListener(this);
		rb200.addItemListener(this);		
		rb250.addItemListener(this);
		rb300.addItemListener(this);
		rb350.addItemListener(this);		
		rb400.addItemListener(this);
		rb450.addItemListener(this);
		rb500.addItemListener(this);
		rb550.addItemListener(this);
		rb600.addItemListener(this);

		// Each interval button has to be added to the content pane to appear; the ButtonGroup
		// above only controls which one is selected.
		mcp_fm_ct.add( rb1 );
		mcp_fm_ct.add( rb2 );
		mcp_fm_ct.add( rb3 );
		mcp_fm_ct.add( rb4 );
		mcp_fm_ct.add( rb5 );
		mcp_fm_ct.add( rb6 );
		mcp_fm_ct.add( rb7 );
		mcp_fm_ct.add( rb8 );		
		mcp_fm_ct.add( rb9 );
		mcp_fm_ct.add( rb100 );
		mcp_fm_ct.add( rb05 );
		mcp_fm_ct.add( rb15 );
		mcp_fm_ct.add( rb25 );
		mcp_fm_ct.add( rb35 );
		mcp_fm_ct.add( rb45 );
		mcp_fm_ct.add( rb55 );
		mcp_fm_ct.add( rb65 );
		mcp_fm_ct.add( rb75 );
		mcp_fm_ct.add( rb85 );
		mcp_fm_ct.add( rb95 );
		mcp_fm_ct.add( rb100 );
		
		mcp_fm_ct.add( rb150 );
		mcp_fm_ct.add( rb200 );
		mcp_fm_ct.add( rb250 );
		mcp_fm_ct.add( rb300 );
		mcp_fm_ct.add( rb350 );
		mcp_fm_ct.add( rb400 );
		mcp_fm_ct.add( rb450 );
		mcp_fm_ct.add( rb500 );
		mcp_fm_ct.add( rb550 );
		mcp_fm_ct.add( rb600 );

		// Heading bar for the draw-mode choices; like the interval heading, it has no listener.
		drawing_mode = new JButton("Picture Drawing Mode");
		drawing_mode.setBounds( 24, 200, 254, 20 );
		drawing_mode.setForeground(Color.pink);
		drawing_mode.setBackground(Color.black);
		mcp_fm_ct.add( drawing_mode );
		// A three-by-three grid with rows at y 224, 240 and 256; the columns start at x 24, 94 and
		// 194.
		normalC = new JRadioButton("Normal");
		normalC.setBounds( 24, 224, 70, 14 );
		normalC.setForeground(Color.pink);	
		monochromeC = new JRadioButton("Monochrome");
		monochromeC.setBounds( 94, 224, 100, 14 );
		monochromeC.setForeground(Color.pink);
		sepiaC = new JRadioButton("Sepia tone");
		sepiaC.setBounds( 194, 224, 90, 14 );
		sepiaC.setForeground(Color.pink);
		redC = new JRadioButton("Red");
		redC.setBounds( 24, 240, 70, 14 );
		redC.setForeground(Color.pink);
		greenC = new JRadioButton("Green");
		greenC.setBounds( 94, 240, 70, 14 );
		greenC.setForeground(Color.pink);
		blueC = new JRadioButton("Blue");
		blueC.setBounds( 194, 240, 70, 14 );
		blueC.setForeground(Color.pink);
		yellowC = new JRadioButton("Yellow");
		yellowC.setBounds( 24, 256, 70, 14 );
		yellowC.setForeground(Color.pink);
		purpleC = new JRadioButton("Purple");
		purpleC.setBounds( 94, 256, 70, 14 );
		purpleC.setForeground(Color.pink);
		cyanC = new JRadioButton("Cyan");
		cyanC.setBounds( 194, 256, 70, 14 );
		cyanC.setForeground(Color.pink);
		// Each check selects the button for the stored draw_mode. A value outside 1 to 9 leaves
		// all nine unselected until the user picks one.
		if ( GraphicsControllerPanel.draw_mode == 1 ) normalC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 2 ) monochromeC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 3 ) sepiaC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 4 ) redC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 5 ) greenC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 6 ) blueC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 7 ) yellowC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 8 ) purpleC.setSelected(true);
		if ( GraphicsControllerPanel.draw_mode == 9 ) cyanC.setSelected(true);
		pdm = new ButtonGroup();
		pdm.add(normalC);
		pdm.add(monochromeC);
		pdm.add(sepiaC);
		pdm.add(redC);
		pdm.add(greenC);
		pdm.add(blueC);
		pdm.add(yellowC);
		pdm.add(purpleC);
		pdm.add(cyanC);
		// Listeners are attached after the preselection above, so opening the window does not
		// rewrite draw_mode.
		normalC.addItemListener(this);
		monochromeC.addItemListener(this);
		sepiaC.addItemListener(this);
		redC.addItemListener(this);
		greenC.addItemListener(this);
		blueC.addItemListener(this);
		yellowC.addItemListener(this);
		purpleC.addItemListener(this);
		cyanC.addItemListener(this);
		mcp_fm_ct.add(normalC);
		mcp_fm_ct.add(monochromeC);
		mcp_fm_ct.add(sepiaC);
		mcp_fm_ct.add(redC);
		mcp_fm_ct.add(greenC);
		mcp_fm_ct.add(blueC);
		mcp_fm_ct.add(yellowC);
		mcp_fm_ct.add(purpleC);
		mcp_fm_ct.add(cyanC);
		
		// change_color and set_title are the only two buttons in this middle block that
		// actionPerformed handles.
		change_color = new JButton("Picture Background Color");
		change_color.setBounds( 44, 276, 220, 30 );
		change_color.setForeground(Color.orange);
		change_color.setBackground(Color.black);
		mcp_fm_ct.add( change_color );
		change_color.addActionListener(this);
		set_title = new JButton("Photo Frame Title");
		set_title.setBounds( 44, 306, 220, 30 );
		set_title.setForeground(Color.orange);
		set_title.setBackground(Color.black);
		mcp_fm_ct.add( set_title );
		set_title.addActionListener(this);

		// Heading bar for the skin choices; it has no listener.
		change_skin = new JButton("Change Skin");
		change_skin.setBounds( 24, 340, 254, 20 );
		change_skin.setForeground(Color.white);
		change_skin.setBackground(Color.black);
		mcp_fm_ct.add( change_skin );
		csg =new ButtonGroup();
		// Skins sit in three rows of four at y 364, 382 and 400. The last row's buttons are 66 px
		// wide instead of 60, to fit longer labels such as "rainbow".
		silver = new JRadioButton("silver");
		silver.setBounds( 15, 364, 60, 16 );
		silver.setForeground(Color.white);
		gold = new JRadioButton("gold");
		gold.setBounds( 75, 364, 60, 16 );
		gold.setForeground(Color.white);
		black = new JRadioButton("black");
		black.setBounds( 145, 364, 60, 16 );
		black.setForeground(Color.white);
		white = new JRadioButton("white");
		white.setBounds( 215, 364, 60, 16 );
		white.setForeground(Color.white);
		red = new JRadioButton("red");
		red.setBounds( 15, 382, 60, 16 );
		red.setForeground(Color.white);
		green = new JRadioButton("green");
		green.setBounds( 75, 382, 60, 16 );
		green.setForeground(Color.white);
		blue = new JRadioButton("blue");
		blue.setBounds( 145, 382, 60, 16 );
		blue.setForeground(Color.white);
		yellow = new JRadioButton("yellow");
		yellow.setBounds( 215, 382, 60, 16 );
		yellow.setForeground(Color.white);
		purple = new JRadioButton("purple");
		purple.setBounds( 15, 400, 66, 16 );
		purple.setForeground(Color.white);
		brown = new JRadioButton("brown");
		brown.setBounds( 75, 400, 66, 16 );
		brown.setForeground(Color.white);
		marble = new JRadioButton("marble");
		marble.setBounds( 145, 400, 66, 16 );
		marble.setForeground(Color.white);
		rainbow = new JRadioButton("rainbow");
		rainbow.setBounds( 215, 400, 66, 16 );
		rainbow.setForeground(Color.white);
		
		// These listeners are attached before the group is formed and before the preselection
		// switch below. That setSelected therefore fires itemStateChanged while the window is
		// still being built.
		silver.addItemListener(this);
		gold.addItemListener(this);
		black.addItemListener(this);
		white.addItemListener(this);
		red.addItemListener(this);
		green.addItemListener(this);
		blue.addItemListener(this);
		yellow.addItemListener(this);
		purple.addItemListener(this);
		brown.addItemListener(this);
		marble.addItemListener(this);
		rainbow.addItemListener(this);
		
		// The group is formed before any skin is selected, so the preselection below starts from
		// no selection.
		csg.add(silver);
		csg.add(gold);
		csg.add(black);
		csg.add(white);
		csg.add(red);
		csg.add(green);
		csg.add(blue);
		csg.add(yellow);
		csg.add(purple);
		csg.add(brown);
		csg.add(marble);
		csg.add(rainbow);
		
		// The default case maps any value outside 1 to 12 to silver. Because the listener is
		// already attached, that selection runs itemStateChanged: a stored 0 becomes skin_color 1,
		// skinGCP points at the silver "_g" image, bp.changeBackImage runs, the main panel
		// repaints and SaveConfig runs, all before lbl exists.
		switch ( GraphicsControllerPanel.skin_color ){
		case 1:
			silver.setSelected(true);
			break;
		case 2:
			gold.setSelected(true);
			break;
		case 3:
			black.setSelected(true);
			break;
		case 4:
			white.setSelected(true);
			break;
		case 5:
			red.setSelected(true);
			break;			
		case 6:
			green.setSelected(true);
			break;
		case 7:
			blue.setSelected(true);
			break;
		case 8:
			yellow.setSelected(true);
			break;
		case 9:
			purple.setSelected(true);
			break;
		case 10:
			brown.setSelected(true);
			break;
		case 11:
			marble.setSelected(true);
			break;
		case 12:
			rainbow.setSelected(true);
			break;
		default:
			silver.setSelected(true);
			break;
		}
		
		mcp_fm_ct.add( silver );
		mcp_fm_ct.add( gold );
		mcp_fm_ct.add( black );
		mcp_fm_ct.add( white );
		mcp_fm_ct.add( red );
		mcp_fm_ct.add( green );
		mcp_fm_ct.add( blue );
		mcp_fm_ct.add( yellow );
		mcp_fm_ct.add( purple );
		mcp_fm_ct.add( brown );
		mcp_fm_ct.add( marble );
		mcp_fm_ct.add( rainbow );	
		
		// Placed just above the footer; its click is handled in actionPerformed.
		readme_help = new JButton("ReadMe　/　Help");
		readme_help.setBounds( 44, 420, 220, 20 );
		readme_help.setForeground(Color.green);
		readme_help.setBackground(Color.black);
		mcp_fm_ct.add( readme_help );
		readme_help.addActionListener(this);
		
		// Display-only footer in the same cyan as the coloured time labels; no listener is
		// attached.
		mcp_bt3_1 = new JButton("Version: 1.9.7 / Date: 12.17.2010");
		mcp_bt3_2 = new JButton();
		mcp_bt3_3 = new JButton();
		mcp_bt3_1.setForeground(new Color( 0, 255, 255 ));
		mcp_bt3_1.setBackground(Color.black);
		mcp_bt3_2.setForeground(new Color( 0, 255, 255 ));
		mcp_bt3_2.setBackground(Color.black);
		mcp_bt3_3.setForeground(new Color( 0, 255, 255 ));
		mcp_bt3_3.setBackground(Color.black);	
		mcp_bt3_1.setBounds( 40, 440, 230, 20 );
		mcp_fm_ct.add( mcp_bt3_1 );
		
		// lbl covers 300 by 480 pixels of the content area and is added last, so it is painted
		// beneath every other component. The skin preselection has already written skin_color
		// through itemStateChanged, so one of these checks sets the icon.
		lbl = new JLabel();
		lbl.setBounds( 0, 0, 300, 480 );
		if ( GraphicsControllerPanel.skin_color == 1 ) lbl.setIcon( image_s_m );
		if ( GraphicsControllerPanel.skin_color == 2 ) lbl.setIcon( image_go_m );
		if ( GraphicsControllerPanel.skin_color == 3 ) lbl.setIcon( image_b_m );
		if ( GraphicsControllerPanel.skin_color == 4 ) lbl.setIcon( image_w_m );
		if ( GraphicsControllerPanel.skin_color == 5 ) lbl.setIcon( image_r_m );
		if ( GraphicsControllerPanel.skin_color == 6 ) lbl.setIcon( image_g_m );
		if ( GraphicsControllerPanel.skin_color == 7 ) lbl.setIcon( image_blu_m );
		if ( GraphicsControllerPanel.skin_color == 8 ) lbl.setIcon( image_y_m );
		if ( GraphicsControllerPanel.skin_color == 9 ) lbl.setIcon( image_p_m );
		if ( GraphicsControllerPanel.skin_color == 10 ) lbl.setIcon( image_br_m );
		if ( GraphicsControllerPanel.skin_color == 11 ) lbl.setIcon( image_m_m );
		if ( GraphicsControllerPanel.skin_color == 12 ) lbl.setIcon( image_ra_m );
		mcp_fm_ct.add(lbl);		
		
		// Made visible only after every child is added, so the window first appears fully built.
		setVisible(true);
	}
	/**
	 * Each check compares the event source with one button by reference. The action listener is
	 * registered on change_color, set_title and readme_help only.
	 */
	public void actionPerformed( ActionEvent evt ){
		if ( evt.getSource() == change_color ){
			// A new SelectColor is constructed on every click and no reference is kept, so
			// repeated clicks create separate instances.
			new SelectColor();				
		}//end change_color
		if ( evt.getSource() == readme_help ){
			// The command string is run through Runtime.exec, with readme.txt resolved against the
			// working directory. Any exception, such as the program not being found, is dropped
			// without notice.
			String str = "notepad.exe readme.txt";
			Runtime rt = Runtime.getRuntime();
			try{
			rt.exec(str);
			}catch(Exception e){}
		}//end readme_help
		if ( evt.getSource() == set_title ){
			// Like change_color, every click constructs a fresh InputFrameTitle and keeps no
			// reference.
			new InputFrameTitle();
		}//end set_title
	}
	/**
	 * Runs for every ItemEvent from the radio buttons, and getStateChange is never checked. A
	 * switch within a group therefore calls this twice: ButtonGroup deselects the previous button
	 * first, then selects the new one. Each call writes its own button's value, so the second call
	 * leaves the newly selected value in place. The shared tail from the repaints onward runs on
	 * both calls.
	 */
	public void itemStateChanged( ItemEvent e ) {
		// Each interval branch follows one pattern. It stores the interval in milliseconds, and if
		// the image panel ip exists with a non-null kicker it clicks picture_stop and sets
		// kicker_alive so play is clicked at the end. Otherwise it clears kicker_alive.
		if ( e.getItemSelectable() == rb05){ GraphicsControllerPanel.picture_change_time = 500;
			// The ip null check comes first, so the kicker field is read only when ip exists; with
			// no image panel, kicker_alive is simply cleared.
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				// doClick runs picture_stop's action listeners right away, on this thread, before
				// the method goes on.
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb15){ GraphicsControllerPanel.picture_change_time = 1500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb25){ GraphicsControllerPanel.picture_change_time = 2500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb35){ GraphicsControllerPanel.picture_change_time = 3500; 
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();	
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb45 ){ GraphicsControllerPanel.picture_change_time = 4500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb55){ GraphicsControllerPanel.picture_change_time = 5500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb65){ GraphicsControllerPanel.picture_change_time = 6500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb75){ GraphicsControllerPanel.picture_change_time = 7500; 
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();	
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb85 ){ GraphicsControllerPanel.picture_change_time = 8500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb95){ GraphicsControllerPanel.picture_change_time = 9500;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}		
		// The whole-second branches follow the half-second ones. Only the button that fired the
		// event matches, so the order of these checks does not affect the result.
		if ( e.getItemSelectable() == rb1 ){ GraphicsControllerPanel.picture_change_time = 1000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb2 ){ GraphicsControllerPanel.picture_change_time = 2000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}		
		if ( e.getItemSelectable() == rb3 ){ GraphicsControllerPanel.picture_change_time = 3000; 
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
  
		if ( e.getItemSelectable() == rb4 ){ GraphicsControllerPanel.picture_change_time = 4000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();	
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb5) { GraphicsControllerPanel.picture_change_time = 5000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();	
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		if ( e.getItemSelectable() == rb6){ GraphicsControllerPanel.picture_change_time = 6000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		if ( e.getItemSelectable() == rb7 ){ GraphicsControllerPanel.picture_change_time = 7000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		if ( e.getItemSelectable() == rb8 ){ GraphicsControllerPanel.picture_change_time = 8000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		if ( e.getItemSelectable() == rb9 ){ GraphicsControllerPanel.picture_change_time = 9000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		if ( e.getItemSelectable() == rb100 ){ GraphicsControllerPanel.picture_change_time = 10000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		// From 15.0 up, the choices step by 5 seconds, giving 15000 to 60000 ms in 5000 ms steps.
		if ( e.getItemSelectable() == rb150){ GraphicsControllerPanel.picture_change_time = 15000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb200 ){ GraphicsControllerPanel.picture_change_time = 20000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb250 ){ GraphicsControllerPanel.picture_change_time = 25000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb300 ){ GraphicsControllerPanel.picture_change_time = 30000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb350 ){ GraphicsControllerPanel.picture_change_time = 35000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb400 ){ GraphicsControllerPanel.picture_change_time = 40000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}		
		if ( e.getItemSelectable() == rb450 ){ GraphicsControllerPanel.picture_change_time = 45000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb500 ){ GraphicsControllerPanel.picture_change_time = 50000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb550 ){ GraphicsControllerPanel.picture_change_time = 55000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		if ( e.getItemSelectable() == rb600 ){ GraphicsControllerPanel.picture_change_time = 60000;
			if ( GraphicsControllerPanel.ip != null && GraphicsControllerPanel.ip.kicker != null  ){
				GraphicsControllerPanel.picture_stop.doClick();
				kicker_alive = true;
			} else kicker_alive = false;
		}
		
		// Draw-mode and skin events leave kicker_alive unchanged. It is cleared once play has been
		// clicked at the end, so they never restart a slideshow that a later stop ended.
		if ( e.getItemSelectable() == normalC ) GraphicsControllerPanel.draw_mode = 1;
		// Draw-mode branches only store the number. The repaint calls below make the main panel
		// redraw with it, and kicker_alive keeps whatever value it already had.
		if ( e.getItemSelectable() == monochromeC ) GraphicsControllerPanel.draw_mode = 2;
		if ( e.getItemSelectable() == sepiaC ) GraphicsControllerPanel.draw_mode = 3;
		if ( e.getItemSelectable() == redC ) GraphicsControllerPanel.draw_mode = 4;
		if ( e.getItemSelectable() == greenC ) GraphicsControllerPanel.draw_mode = 5;
		if ( e.getItemSelectable() == blueC ) GraphicsControllerPanel.draw_mode = 6;
		if ( e.getItemSelectable() == yellowC ) GraphicsControllerPanel.draw_mode = 7;
		if ( e.getItemSelectable() == purpleC ) GraphicsControllerPanel.draw_mode = 8;
		if ( e.getItemSelectable() == cyanC ) GraphicsControllerPanel.draw_mode = 9;
		
		// Each skin branch stores the skin number, swaps this window's backdrop, points skinGCP at
		// the matching "_g" image and calls bp.changeBackImage. The try around setIcon covers the
		// call made while the constructor runs, when lbl is still null and setIcon would throw a
		// NullPointerException.
		if ( e.getItemSelectable() == silver ){
			GraphicsControllerPanel.skin_color = 1;try { lbl.setIcon( image_s_m );} catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/silver_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == gold ){
			GraphicsControllerPanel.skin_color = 2; try { lbl.setIcon( image_go_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/gold_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == black ){ 
			GraphicsControllerPanel.skin_color = 3;
			try { lbl.setIcon( image_b_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/black_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == white ){ 
			GraphicsControllerPanel.skin_color = 4;
			try { lbl.setIcon( image_w_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/white_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == red ){
			GraphicsControllerPanel.skin_color = 5;
			try { lbl.setIcon( image_r_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/red_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == green ){ 
			GraphicsControllerPanel.skin_color = 6;
			try { lbl.setIcon( image_g_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/green_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == blue ){ 
			GraphicsControllerPanel.skin_color = 7;
			try { lbl.setIcon( image_blu_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/blue_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == yellow ){ 
			GraphicsControllerPanel.skin_color = 8;
			try { lbl.setIcon( image_y_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/yellow_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == purple ){ 
			GraphicsControllerPanel.skin_color = 9;
			try { lbl.setIcon( image_p_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/purple_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == brown ){
			GraphicsControllerPanel.skin_color = 10;
			try { lbl.setIcon( image_br_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/brown_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == marble ){
			GraphicsControllerPanel.skin_color = 11;
			try { lbl.setIcon( image_m_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/marble_g.jpg"; GraphicsControllerPanel.bp.changeBackImage(); }
		if ( e.getItemSelectable() == rainbow ){
			GraphicsControllerPanel.skin_color = 12;
			try { lbl.setIcon( image_ra_m ); } catch ( Exception e2 ){}
			GraphicsControllerPanel.skinGCP = "./image/rainbow_g.jpg"; GraphicsControllerPanel.bp.changeBackImage();
		}
		
		// The main panel's components are repainted on every event, including interval and
		// deselection events, so the draw-mode or skin just stored becomes visible.
		GraphicsControllerPanel.gdp.repaint();
		GraphicsControllerPanel.gdpbp.repaint();
		GraphicsControllerPanel.fm.repaint();
		
		// The three colour checks together cover skins 1 to 12 exactly once. Light skins 1, 2, 4
		// and 8 get black labels, skins 3, 5, 6, 10 and 11 get white, and 7, 9 and 12 get cyan (0,
		// 255, 255). For example, choosing blue sets skin_color 7, so both labels turn cyan.
		if ( GraphicsControllerPanel.skin_color  == 1 || GraphicsControllerPanel.skin_color  == 2 || GraphicsControllerPanel.skin_color  == 4 || GraphicsControllerPanel.skin_color  == 8 ){
			GraphicsControllerPanel.lb_duration.setForeground(Color.black);
			GraphicsControllerPanel.lb_time.setForeground(Color.black);
		}
		if ( GraphicsControllerPanel.skin_color  == 3 || GraphicsControllerPanel.skin_color  == 5 || GraphicsControllerPanel.skin_color  == 6 || GraphicsControllerPanel.skin_color  == 10 || GraphicsControllerPanel.skin_color  == 11) {
			GraphicsControllerPanel.lb_duration.setForeground(Color.white);
			GraphicsControllerPanel.lb_time.setForeground(Color.white);
		}
		if ( GraphicsControllerPanel.skin_color  == 7 || GraphicsControllerPanel.skin_color  == 9 || GraphicsControllerPanel.skin_color  == 12 ){ 
			GraphicsControllerPanel.lb_duration.setForeground(new Color( 0, 255, 255 ));
			GraphicsControllerPanel.lb_time.setForeground(new Color( 0, 255, 255 ));
		}
		// The slideshow is restarted only when this event found it running and stopped it.
		if ( kicker_alive ){ kicker_alive = false; GraphicsControllerPanel.picture_play.doClick(); }
		// The configuration is saved on every event, so switching one radio button saves twice,
		// once for the deselection and once for the selection. Opening the window also saves once
		// through the skin preselection.
		GraphicsControllerPanel.lsc.SaveConfig();		
	}
}
