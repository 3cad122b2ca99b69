/*
 * Builds and runs a full-screen photo-frame window with no title bar. It reads the default
 * screen's bounds and a config file, then places a picture panel, file-name labels, music seek and
 * volume sliders and a bottom row of control buttons at positions computed as fractions of the
 * screen size, and wires listeners to them. All state lives in package-visible static fields, so
 * the listeners, main and other classes in this package share one set of indexes, lists and
 * players. Picture and music buttons step through lists gathered at startup and hand the chosen
 * path to the display panel, a color filter class or an MP3Play; each play button swaps with the
 * stop button stacked at the same spot. The combined play and stop buttons work by clicking the
 * single picture and music buttons in turn, and main must run the constructor before sizing,
 * removing decorations, nulling the layout, showing the frame and applying Nimbus.
 */
package renvivo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.Time;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//変数宣言&コンポーネント配置部分。ウィンドウ全画面[FullScreen]対応版
public class GraphicsControllerPanel extends JFrame {

	/**
	 * Every field is static and package-visible, so the anonymous listeners below, main and other
	 * classes in this package read and write one shared copy; constructing a second frame would
	 * overwrite these rather than get its own set.
	 */
	static MultimediaConfigurationPanel mcp; //マルチメディア環境設定ダイアログ用インスタンス
    static ImagePlayer ip; //画像プレイヤー用インスタンス
    static MP3Play mp3p; //音楽プレイヤー用インスタンス
    static MP3MonitoringThread mmt; //音楽プレイヤー監視スレッド
    static CollectFileList cfl; //ファイルリストクラス
    static LoadSaveConfig lsc; //コンフィグファイルのロード&セーブクラス
    static JFrame fm; //フレーム
    static BackgroundPanel bp; //背景パネル
    static GDPBackPanel gdpbp; //グラフィックスディスプレイパネル背面側
    static GraphicsDisplayPanel gdp; //グラフィックスディスプレイパネル（パソコン画面上）

    /**
     * The default-size fields are assigned only in main after the constructor returns, so the
     * constructor cannot use them and sizes everything from the max screen fields instead.
     */
    static Dimension defaultScreenSize; //表示デフォルトサイズ
    static Dimension maxScreenSize; //スクリーン解像度最大サイズ
    static int defaultScreenWidth; //表示デフォルト幅
    static int defaultScreenHeight; //表示デフォルト高さ
    static int maxScreenWidth; //スクリーン解像度最大幅
    static int maxScreenHeight; //スクリーン解像度最大高さ
    /**
     * Starts true, so the first resize that leaves the frame not maximized also takes the restore
     * branch in componentResized; it is set back to true each time the frame is maximized.
     */
    static boolean maxFlag = true; //状態判定用
    /**
     * Set in the constructor to 14 on screens at least 1280 pixels wide and 10 otherwise; the
     * title labels use fontSize - 4.
     */
    static int fontSize = 14; //フォントサイズ
    static String pictureFileName = null;// 画像ファイルのフルパス
    static String soundFileName = null;  // 音楽ファイルのフルパス
    /**
     * This may briefly hold pictureList.length between presses. It is checked at the next use.
     */
    static int picture_file_index = 0; // 画像ファイルのリストインデックス
    /**
     * Read from the config once and passed to each new ImagePlayer on PLAY, so a change to this
     * field affects only players built afterwards.
     */
    static int picture_change_time; //画像表示切替秒数
    static int sound_file_index = 0; // 音楽ファイルのリストインデックス
    /**
     * Filled once in the constructor from CollectFileList; entries are bare file names that the
     * handlers prefix with ./picture/ or ./music/. Both lists need at least one entry, since index
     * 0 is read at startup and an empty array throws there.
     */
    static String[] pictureList = null; //画像ファイルリスト
    static String[] soundList = null; //音楽ファイルリスト
    static String frameTitle; //フォトフレームのタイトル名
    static int r; //背景カラーレッド値
    static int g; //背景カラーグリーン値
    static int b; //背景カラーブルー値
    /**
     * Value 1 shows the picture through gdp.changeImage, values 2 to 9 each construct one color
     * filter class with the path, and any other value shows nothing although the index and label
     * still move.
     */
    static int draw_mode; //画像描画モード
    static String skinGCP; //グラフィックス画面用スキンファイル
    static String skinMCP; //マルチメディア環境設定ダイアログ用スキンファイル
    /**
     * Values 1 to 12 pick a skin image and a time-label color in the constructor; other values
     * leave skinGCP unchanged and the time labels in their default color.
     */
    static int skin_color; //スキンカラー

    static JLabel tradeMark; //商標・背面[白]
    static JLabel tradeMarkBack1; //商標・背面[灰]
    static JLabel tradeMarkBack2; //商標・背面[灰]
    static JSlider sl; //音楽プレイヤーの再生スライダー
    static JSlider slV; //音楽プレイヤーの音量調整スライダ
    /**
     * Updated by the slV listener to the slider value from 0 to 100; the slider itself is created
     * at 100 to match.
     */
    static int volumeLevel = 100; //音量 100% ～ 0% 最初は100%でスタートする。
    static JButton slider_bt; //スライダーのつまみ
    static JLabel lb_duration; //音楽の持続時間
    static JLabel lb_time; //音楽の再生時間

    static JButton picture_file_name; //画像ファイル名
    static JButton sound_file_name; //音楽ファイル名
    static JButton frame_title; //フォトフレームのタイトル名
    static JButton picture_back; //<画像 → [戻る]
    static JButton picture_next; //画像 → [進む]
    static JButton picture_play; //[画像再生]
    static JButton picture_stop; //[画像停止]
    static JButton music_back; //<音楽 → [戻る]
    static JButton music_next; //音楽 → [進む]
    static JButton music_play; //[音楽再生]
    static JButton music_stop; //[音楽停止]
    static JButton picture_music_play; //[画像&音楽再生]
    static JButton picture_music_stop; //[画像&音楽停止]
    static JButton config; //[環境設定]
    static JButton exit; //[終了]

 	//----------------------
    //コンストラクタ処理開始
 	//----------------------
	public GraphicsControllerPanel()
	{
		//Frame Titlebar
		super("PHOTO FRAME for YOU  <full screen version>");

		//-----------------------
        //フルスクリーン対応部分
        //-----------------------
        try {
            //PC環境が対応しているスクリーン最大解像度の取得
            GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
            // Uses the bounds of the default screen's default configuration, so on a setup with
            // several monitors only that one screen is covered.
            GraphicsDevice graphicsDevice = graphicsEnvironment.getDefaultScreenDevice();
            Rectangle rect = graphicsDevice.getDefaultConfiguration().getBounds();
            maxScreenSize = rect.getSize();

            // If the query throws, the catch only prints the trace and the width and height keep
            // their earlier values, which are 0 on a first run, so every bound computed below
            // collapses to zero or a few pixels.
            maxScreenWidth = (int)maxScreenSize.getWidth();
            maxScreenHeight = (int)maxScreenSize.getHeight();

        } catch (Exception ex) {
            // 取得失敗
            ex.printStackTrace();
        }

        //Frame ContentPane
		Container ct = this.getContentPane();

		//フォントサイズの決定
        if(maxScreenWidth >= 1280) {
            // Example: a 1920-wide screen gets 14 and title labels of 10; a 1024-wide screen gets
            // 10 and title labels of 6.
            fontSize = 14;
        } else {
            fontSize = 10;
        }

        //----------------------------------------------------------------------
        //コンフィグファイルの内容を下記クラスにセットし取得する
        //----------------------------------------------------------------------
        lsc = new LoadSaveConfig();
        //コンフィグファイルをロードする
        lsc.LoadConfig();
        //コンフィグファイルの内容を取得する
        picture_change_time = lsc.getPICTURE_CHANGE_TIME();
        r = lsc.getBACKGROUND_COLOR_RED();
        g = lsc.getBACKGROUND_COLOR_GREEN();
        b = lsc.getBACKGROUND_COLOR_BLUE();
        draw_mode = lsc.getPICTURE_DRAWING_MODE();
        skin_color = lsc.getSKIN();
        // This first read of the title feeds only the tooltip set further down; the visible title
        // text comes from a second load later in the constructor.
        frameTitle = lsc.getPHOTO_FRAME_TITLE();
        System.out.println("frameTitle1 = " + frameTitle);

        //----------------------------
        //グラフィックス画面用スキン設定
        //----------------------------
        if(skin_color == 1) skinGCP = "./image/silver_g.jpg";
        // Together with the check just above, this chain maps skin values 1 to 12 to one image
        // path each; the values are exclusive, so at most one assignment runs and an unmatched
        // value leaves skinGCP as it was.
        if(skin_color == 2) skinGCP = "./image/gold_g.jpg";
        if(skin_color == 3) skinGCP = "./image/black_g.jpg";
        if(skin_color == 4) skinGCP = "./image/white_g.jpg";
        if(skin_color == 5) skinGCP = "./image/red_g.jpg";
        if(skin_color == 6) skinGCP = "./image/green_g.jpg";
        if(skin_color == 7) skinGCP = "./image/blue_g.jpg";
        if(skin_color == 8) skinGCP = "./image/yellow_g.jpg";
        if(skin_color == 9) skinGCP = "./image/purple_g.jpg";
        if(skin_color == 10) skinGCP = "./image/brown_g.jpg";
        if(skin_color == 11) skinGCP = "./image/marble_g.jpg";
        if(skin_color == 12) skinGCP = "./image/rainbow_g.jpg";

        //背景画像用
        bp = new BackgroundPanel();
        // bp covers the whole screen from the origin and sits behind every other component because
        // it is added last to the content pane.
        bp.setLayout(new GridLayout(1,1));
        bp.setBounds(0,0,maxScreenWidth,maxScreenHeight);

        //グラフィックス画面の背景用
        gdpbp = new GDPBackPanel();
        // The back panel is the picture area grown by 5 pixels on each side. Example on 1920x1080:
        // picture area at 68,54 sized 1784x966, back panel at 63,49 sized 1794x976.
        gdpbp.setBounds(((maxScreenWidth / 28) - 5),((maxScreenHeight / 20) - 5),
                            maxScreenWidth - ((maxScreenWidth / 28) * 2) + 10,
                                maxScreenHeight - ((maxScreenHeight / 28) * 3) + 10);

        //グラフィックス画面用
        gdp = new GraphicsDisplayPanel();
        // With opaque false the standard Swing background fill is skipped, so the blue background
        // is not painted by that fill and gdpbp behind shows through wherever gdp draws nothing.
        gdp.setOpaque(false); //透過させるために必要
        gdp.setBackground(Color.blue); //透過させるために必要
        gdp.setLayout(new GridLayout(1,1));
        // Left margin is W/28 and top margin H/20, but the height subtracts three times H/28, so
        // top and bottom margins differ: on 1080 rows, with integer division 1080/28 = 38, the top
        // margin is 54 and the bottom one 60.
        gdp.setBounds((maxScreenWidth / 28),(maxScreenHeight / 20),
                            maxScreenWidth - ((maxScreenWidth / 28) * 2),
                                maxScreenHeight - ((maxScreenHeight / 28) * 3));

        //表示用ボタン初期化
        picture_file_name = new JButton();
        // Integer division sets each size; on 1920x1080 this label sits at 160,18 sized 480x27,
        // and the sound label below has the same size at x = 1280, eight twelfths across.
        picture_file_name.setBounds(maxScreenWidth / 12 * 1,maxScreenHeight / 60,maxScreenWidth / 4,maxScreenHeight / 40);
        picture_file_name.setBackground(Color.black);
        picture_file_name.setForeground(Color.orange);

        sound_file_name = new JButton();
        sound_file_name.setBounds(maxScreenWidth / 12 * 8,maxScreenHeight / 60,maxScreenWidth / 4,maxScreenHeight / 40);
        sound_file_name.setBackground(Color.black);
        sound_file_name.setForeground(Color.orange);

        //フォトフレームのタイトル名
        frame_title = new JButton();
        // Centers a quarter-width button with x = W/2 - W/8, but the width is W/100*25, which
        // truncates W/100 first, so on a 1920 screen x is 720 while the width is 475 instead of
        // 480.
        frame_title.setBounds((maxScreenWidth / 2) - ((maxScreenWidth / 4) / 2),maxScreenHeight / 140,maxScreenWidth / 100 * 25,maxScreenHeight / 30);
        frame_title.setBackground(Color.black);
        frame_title.setForeground(new Color(0, 255, 255)); //Cyan
        frame_title.setToolTipText("Title:　" + frameTitle);

        //タイトルを白文字と灰色の影でやりたかった代用
        tradeMark = new JLabel("PHOTO FRAME for YOU");
        // The white label is added before two gray copies placed one pixel down and one pixel
        // right or left; lower content-pane indexes paint on top, so the white text sits over a
        // gray outline.
        tradeMark.setBounds(24,0,300,16);
        tradeMark.setFont(new Font("Serif", Font.BOLD, fontSize - 4));
        tradeMark.setForeground(Color.white);
        ct.add(tradeMark);

        tradeMarkBack1 = new JLabel("PHOTO FRAME for YOU");
        tradeMarkBack1.setBounds(25,1,300,16);
        tradeMarkBack1.setFont(new Font("Serif", Font.BOLD, fontSize - 4));
        tradeMarkBack1.setForeground(Color.gray);
        ct.add(tradeMarkBack1);

        tradeMarkBack2 = new JLabel("PHOTO FRAME for YOU");
        tradeMarkBack2.setBounds(23,1,300,16);
        tradeMarkBack2.setFont(new Font("Serif", Font.BOLD, fontSize - 4));
        tradeMarkBack2.setForeground(Color.gray);
        ct.add(tradeMarkBack2);

        //音楽プレイヤーのツマミ位置調整デバッグスライダ
        sl = new JSlider(JSlider.HORIZONTAL, 0,100,0);
        // isFilled is a client property read by the Metal look and feel to shade the track up to
        // the thumb; other looks may ignore it.
        sl.putClientProperty("JSlider.isFilled", Boolean.TRUE);
        // On a 1920-wide screen: x = 1920 - 19*30 = 1350, width 320, in the top row. lb_time sits
        // 40 pixels left of it at 1310 and lb_duration 20 pixels past its right end at 1690.
        sl.setBounds(maxScreenWidth - ((maxScreenWidth / 100) * 30),
                        0,maxScreenWidth / 6,maxScreenHeight / 40);
        sl.setForeground(new Color(0, 255, 255)); //Cyan
        sl.setBackground(new Color(0, 255, 255)); //Cyan

        //音楽プレイヤーの音量調整スライダ
        slV = new JSlider(JSlider.HORIZONTAL, 0,100,100);
        slV.putClientProperty("JSlider.isFilled", Boolean.TRUE);
        // On a 1920-wide screen the volume slider starts at 19*18 = 342 and is 160 wide; the
        // volume icon below sits 30 pixels to its left at 312.
        slV.setBounds(maxScreenWidth / 100 * 18,0,maxScreenWidth / 12,maxScreenHeight / 40);
        slV.setOpaque(false); //透過させるために必要
        slV.setToolTipText("Volume Level : 100");

        //音量調整スライダー説明用ボリュームアイコン
        JLabel volumeIcon = new JLabel(new ImageIcon("image/volume.png"));
        volumeIcon.setBounds((maxScreenWidth / 100 * 18) - 30,2,20,20);

        //音楽再生時間
        lb_time = new JLabel("0:00");
        lb_time.setBounds(maxScreenWidth - ((maxScreenWidth / 100) * 30) - 40,0,maxScreenWidth / 4,maxScreenHeight / 40);

        //音楽持続時間
        lb_duration = new JLabel("0:00");
        lb_duration.setBounds(maxScreenWidth - ((maxScreenWidth / 100) * 30) + (maxScreenWidth / 6) + 20,0,maxScreenWidth / 4,maxScreenHeight / 40);

        //プレイヤー時間表示カラー設定
        if((skin_color == 1) || (skin_color == 2) || (skin_color == 4) || (skin_color == 8)) {
           // Time-label color follows the skin: black for skins 1, 2, 4 and 8, white for 3, 5, 6,
           // 10 and 11, cyan for 7, 9 and 12; any other skin value keeps the look-and-feel
           // default.
           lb_duration.setForeground(Color.black);
           lb_time.setForeground(Color.black);
        }

        if((skin_color == 3) || (skin_color == 5) || (skin_color == 6) || (skin_color == 10) || (skin_color == 11)) {
           lb_duration.setForeground(Color.white);
           lb_time.setForeground(Color.white);
        }

        if((skin_color == 7) || (skin_color == 9) || (skin_color == 12)) {
           lb_duration.setForeground(new Color(0, 255, 255)); //Cyan
           lb_time.setForeground(new Color(0, 255, 255)); //Cyan
        }

        // The order of adds sets stacking: everything added before gdp, gdpbp and bp is drawn in
        // front of them, since Swing paints lower child indexes on top.
        ct.add(lb_duration);
        ct.add(lb_time);
        ct.add(sl);

        ct.add(volumeIcon);
        ct.add(slV);

        //コマンド群初期化
        picture_back = new VectorButton1();
        picture_back.setText("＜ PICTURE");

        picture_next = new VectorButton1();
        picture_next.setText("PICTURE ＞");

        picture_play = new VectorButton1();
        picture_play.setText("PLAY");

        picture_stop = new VectorButton1();
        picture_stop.setText("STOP");

        music_back = new VectorButton2();
        music_back.setText("＜ MUSIC");

        music_next = new VectorButton2();
        music_next.setText("MUSIC ＞");

        music_play = new VectorButton2();
        music_play.setText("PLAY");

        music_stop = new VectorButton2();
        music_stop.setText("STOP");

        picture_music_play = new VectorButton3();
        picture_music_play.setText("PLAY");

        picture_music_stop = new VectorButton3();
        picture_music_stop.setText("STOP");

        config = new VectorButton4();
        config.setText("Config");

        exit = new VectorButton5();
        exit.setText("Exit");

        //ボタン配置
        picture_back.setBounds((maxScreenWidth / 9) * 1,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_back.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        // Bottom-row slots: each button is W/9 wide at x = k*W/9 for slot k, with y = H - H/26 and
        // height H/40. On 1920x1080 that is width 213, y 1039, height 27, so this slot 2 starts at
        // 426.
        picture_next.setBounds((maxScreenWidth / 9) * 2,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_next.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        picture_play.setBounds((maxScreenWidth / 9) * 3,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_play.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        // Stop shares slot 3 with play; the two are stacked at one spot and the handlers switch
        // both together so one of them shows at a time.
        picture_stop.setBounds((maxScreenWidth / 9) * 3,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_stop.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        music_back.setBounds((maxScreenWidth / 9) * 4,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        music_back.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        music_next.setBounds((maxScreenWidth / 9) * 5,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        music_next.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        music_play.setBounds((maxScreenWidth / 9) * 6,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        music_play.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        // Music stop shares slot 6 with music play in the same stacked way.
        music_stop.setBounds((maxScreenWidth / 9) * 6,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        music_stop.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        picture_music_play.setBounds((maxScreenWidth / 9) * 7,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_music_play.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        // The combined stop shares slot 7 with the combined play; picture and music handlers both
        // change this pair.
        picture_music_stop.setBounds((maxScreenWidth / 9) * 7,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 9,maxScreenHeight / 40);
        picture_music_stop.setFont(new Font("Times Roman", Font.BOLD | Font.ITALIC, fontSize));

        // Config and Exit sit outside the nine-slot grid: Config at W/50 and Exit at 47*W/50, both
        // W/16 wide; on 1920 that is x 38 and 1786, 120 wide each, so Exit ends at 1906.
        config.setBounds((maxScreenWidth / 50) * 1,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 16,maxScreenHeight / 40);
        config.setBackground(Color.black);
        config.setForeground(Color.green);

        exit.setBounds((maxScreenWidth / 50) * 47,maxScreenHeight - (maxScreenHeight / 26),maxScreenWidth / 16,maxScreenHeight / 40);
        exit.setBackground(Color.black);
        exit.setForeground(Color.yellow);

        //----------------------------------------
        //再生・停止ボタンの初期状態
        //----------------------------------------
        //画像再生ボタンを指定
        picture_play.setEnabled(true);
        // Start state: each play button shown and enabled, each stop button hidden and disabled.
        // The stop handlers test play.isEnabled() to tell whether the other medium is idle, so
        // enabled must track the shown state.
        picture_play.setVisible(true);

        picture_stop.setEnabled(false);
        picture_stop.setVisible(false);

        //音楽再生ボタンを指定
        music_play.setEnabled(true);
        music_play.setVisible(true);

        music_stop.setEnabled(false);
        music_stop.setVisible(false);

        //画像＆音楽再生ボタンを指定
        picture_music_play.setEnabled(true);
        picture_music_play.setVisible(true);

        picture_music_stop.setEnabled(false);
        picture_music_stop.setVisible(false);

        //コンポーネントの表示
        ct.add(picture_file_name);
        ct.add(frame_title);
        ct.add(sound_file_name);
        ct.add(picture_back);
        ct.add(picture_next);
        ct.add(picture_play);
        ct.add(picture_stop);
        ct.add(music_back);
        ct.add(music_next);
        ct.add(music_play);
        ct.add(music_stop);
        ct.add(picture_music_play);
        ct.add(picture_music_stop);
        ct.add(config);
        ct.add(exit);
        // gdp is added before gdpbp and bp, so the picture paints over its back panel, which
        // paints over the full-screen background.
        ct.add(gdp);
        ct.add(gdpbp);
        ct.add(bp);

        //-----------------------------
        //背景コンテナダブルクリック対応
        //-----------------------------
        bp.addMouseListener(new MouseAdapter() {
			 public void mouseClicked(MouseEvent me) { //マウスクリック処理
				 // Only a click count of exactly 2 iconifies; setState here is the enclosing
				 // frame's own method.
				 if (me.getClickCount() == 2) { //ダブルクリックの場合
					 setState(JFrame.ICONIFIED); //フォトフレームをアイコン化する
				 }
			 }
		 });

		 //***************************
		 //背景コンテナのドラッグ対応
		 //***************************
		 MoveMouseListener mml = new MoveMouseListener(bp);
		 // The same MoveMouseListener instance is registered for plain mouse events and motion
		 // events, so it receives presses and releases as well as drags on bp.
		 bp.addMouseListener(mml);
		 bp.addMouseMotionListener(mml);

		 //--------------------------------------------------------
		 //画像ファイル・フルパスと音楽ファイル・フルパスの取得処理
		 //--------------------------------------------------------
		 cfl = new CollectFileList();

		 //画像ファイル
		 pictureList = cfl.getPictureFileList();

		 //初期画像ファイル設定
		 pictureFileName = "./picture/" + pictureList[picture_file_index];

		 //音楽ファイル
		 soundList = cfl.getMP3FileList();

		 //初期音楽ファイル設定
		 soundFileName = "./music/" + soundList[sound_file_index];

		 //音楽ファイルの名称をツールチップに登録
		 sound_file_name.setToolTipText(soundList[sound_file_index]);

		 // The label shows a 1-based position: index 0 of 12 pictures gives [ 1 / 12 ] followed by
		 // the file name. The index stays 0 here, so the first press of PICTURE > selects this
		 // same first picture before moving on.
		 picture_file_name.setText(
			"[ " +  (picture_file_index + 1) +
			" / " +
			pictureList.length + " ]" +
			" " +
			pictureList[picture_file_index]
		 );

		 //画像ファイルの名称をツールチップに登録
		 picture_file_name.setToolTipText(pictureList[picture_file_index]);

		 // The sound label uses the same 1-based format; index 0 of 3 tracks reads [ 1 / 3 ].
		 sound_file_name.setText(
			"[ " +  (sound_file_index + 1) +
			" / " +
			soundList.length + " ]" +
			" " +
			soundList[sound_file_index]
		 );

		 //--------------------------
		 //フォトフレームのタイトル名設定
		 //--------------------------
         lsc = new LoadSaveConfig();
         //コンフィグファイルをロードする
         lsc.LoadConfig();
         //タイトルデータを取得する
         frameTitle = lsc.getPHOTO_FRAME_TITLE();
		 // The title text comes from a fresh LoadSaveConfig loaded just before, while the tooltip
		 // set earlier used the first load; both read getPHOTO_FRAME_TITLE.
		 frame_title.setText("Title:　" + frameTitle);

		 //--------------------------------------
		 //音楽プレイヤーと監視スレッドの開始処理
		 //--------------------------------------
		 mp3p = new MP3Play(soundFileName);
         // The first track gets an MP3Play here but no start call, so music begins only from a
         // play, back or next press; the monitoring thread is started once, before any listener is
         // attached.
         mmt = new MP3MonitoringThread();
         mmt.start();

         //--------------------------------
         //デバッグスライダー化したシークバー
         //--------------------------------
         sl.addChangeListener(
		 new ChangeListener() {
		   // The parameter sl shadows the static field of the same name, which is why the check
		   // below names GraphicsControllerPanel.sl explicitly.
		   public void stateChanged(ChangeEvent e){
		     JSlider sl = (JSlider)e.getSource();
		     System.out.println("Slider minimum: " + sl.getMinimum() +
			                    ", maximum: "  + sl.getMaximum() +
			                    ", value: "    + sl.getValue() +
			                    ", extent: "   + sl.getExtent());
		     //スライダーの動きを監視しスライダーのつまみの位置と連動して
		     //時間を移動させる。
             //プレイヤーを停止し、再生位置を変更してから再開する。

             //sl [デバッグスライダー] 用のイベントリスナ
             if(e.getSource() == GraphicsControllerPanel.sl){
                 // Only drags of the thumb seek. Changes made while the thumb is released,
                 // including setValue calls from code, are ignored. This keeps slider updates made
                 // from code from restarting playback. A track that could not be opened has no
                 // player to seek.
                 if(!sl.getValueIsAdjusting() || MP3Play.player == null) { //つまみを移動中でなければ何もしない
                     return;
                 }
                 //現在の音楽のデュレーションをナノ秒で取得する
                 long media_duration = MP3Play.player.getDuration().getNanoseconds();
                 //つまみの位置と連動して時間を移動させる 再スタート位置の計算
                 long media_time = (media_duration / 100) * sl.getValue();
                 // Seek target is the duration in nanoseconds divided by 100, times the slider
                 // value from 0 to 100. Example: a 240 s track is 240,000,000,000 ns; at value 25
                 // the target is 2,400,000,000 * 25 = 60,000,000,000 ns, or 60 s. Dividing first
                 // drops less than 100 ns.
                 System.out.println("getSource() == sl running....: " + media_time);

                 //プレイヤーを停止状態にする。
                 MP3Play.player.stop();
                 //つまみの位置と連動して時間を設定
                 MP3Play.player.setMediaTime(new Time(media_time));
                 //プレイヤーを再走させる。
                 MP3Play.player.start();

                 //音楽再生ボタンを指定（現在再生中のため非表示にする）
                 GraphicsControllerPanel.music_play.setEnabled(false);
                 // A seek restarts playback, so the button pairs are set as for playing music:
                 // music play and combined play hidden, their stop buttons shown.
                 GraphicsControllerPanel.music_play.setVisible(false);

                 //音楽停止ボタンを指定
                 GraphicsControllerPanel.music_stop.setEnabled(true);
                 GraphicsControllerPanel.music_stop.setVisible(true);

                 //画像＆音楽再生ボタンを指定
                 GraphicsControllerPanel.picture_music_play.setEnabled(false);
                 GraphicsControllerPanel.picture_music_play.setVisible(false);

                 //画像＆音楽停止ボタンを指定
                 GraphicsControllerPanel.picture_music_stop.setEnabled(true);
                 GraphicsControllerPanel.picture_music_stop.setVisible(true);

             }
		   }
		 });

		 //-----------------------------------
         //スライダー化した音楽プレイヤーの音量
         //-----------------------------------
         slV.addChangeListener(
		 new ChangeListener() {
		   // Maps the 0 to 100 slider value to a 0.0 to 1.0 level, so 75 gives 0.75f; dividing by
		   // 100.0f keeps the fraction instead of truncating to 0 or 1. The level goes to the gc
		   // of whichever MP3Play is current and is skipped when that gc is null.
		   public void stateChanged(ChangeEvent e){
		     //音楽プレイヤーのボリュームレベルの監視
             //音量調整レベルの変更 音量は 0.0～1.0 で設定する。
             //slV [スライダー] 用のイベントリスナ
             if(e.getSource() == GraphicsControllerPanel.slV){

                 //Gain コントロール
                 if(mp3p.gc != null) mp3p.gc.setLevel(slV.getValue() / 100.0f);
                 //変更した音量を保持する
                 volumeLevel = slV.getValue();
                 // volumeLevel keeps the last value even when no gc was there to receive it.
                 slV.setToolTipText("Volume Level : " + slV.getValue());

             }
		   }
		 });

		 //----------------------------------------------------------------------
		 //画像フレーム＜ [戻る・BACK] のイベント処理
		 //----------------------------------------------------------------------
		 picture_back.addActionListener(new ActionListener() {
		    // The index points one past the picture on screen, as next leaves it, so this steps
		    // back two, shows that picture and steps forward one. From the start, the first press
		    // wraps to the last picture.
		    public void actionPerformed(ActionEvent evt)
		    {
		         // Example with 5 pictures: after the third picture is shown the index is 3; back
		         // sets 1, shows [ 2 / 5 ] and leaves 2. From index 1 it becomes -1, wraps to 4,
		         // shows [ 5 / 5 ] and leaves 5, which next then wraps to 0.
		         picture_file_index = picture_file_index - 2;
		         // A -1 or -2 from the first picture wraps to the last picture.
		         if(picture_file_index < 0 || picture_file_index >= pictureList.length) {
		             picture_file_index = pictureList.length - 1;
		         }
		         // The path, label and tooltip change before drawing, so they move even when
		         // draw_mode matches none of the cases below.
		         System.out.println("pictureList[] = " + pictureList[picture_file_index]);
		         pictureFileName = "./picture/" + pictureList[picture_file_index];

		         picture_file_name.setText(
			        "[ " +  (picture_file_index + 1) +
			        " / " +
			        pictureList.length + " ]" +
			        " " +
			        pictureList[picture_file_index]
		         );

		         //画像ファイルの名称をツールチップに登録
		         picture_file_name.setToolTipText(pictureList[picture_file_index]);

		         System.out.println("pictureFileName = " + pictureFileName);

		         //画像表示[通常]
		         if(draw_mode == 1) {
                     // Mode 1 passes the path straight to gdp; modes 2 to 9 below instead
                     // construct a filter class with it and keep no reference to the new object.
                     gdp.changeImage(pictureFileName);
		         }
		         //モノクロ画像でのプレビュー
                 if(draw_mode == 2) {
                     // Exceptions from the filter constructors are printed, and the handler goes on
                     // to move the index.
                     try {
                         new ChangeMonochrome(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //セピア画像でのプレビュー
                 if(draw_mode == 3) {
                     try {
                         new ChangeSepia(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //レッド画像でのプレビュー
                 if(draw_mode == 4) {
                     try {
                         new ChangeRed(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //グリーン画像でのプレビュー
                 if(draw_mode == 5) {
                     try {
                         new ChangeGreen(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //ブルー画像でのプレビュー
                 if(draw_mode == 6) {
                     try {
                         new ChangeBlue(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //イエロー画像でのプレビュー
                 if(draw_mode == 7) {
                     try {
                         new ChangeYellow(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //パープル画像でのプレビュー
                 if(draw_mode == 8) {
                     try {
                         new ChangePurple(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //シアン画像でのプレビュー
                 if(draw_mode == 9) {
                     try {
                         new ChangeCyan(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 // The index points one past the picture on screen again, as next leaves it.
                 picture_file_index = picture_file_index + 1;
		    }
		 });

		 //----------------------------------------------------------------------
		 //画像フレーム ＞[進む]のイベント処理
		 //----------------------------------------------------------------------
		 picture_next.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt)
		    {
		         // Resets to the first picture when the index is below zero or past the end, which
		         // is where the previous press leaves it after the last picture. Example with 5
		         // pictures: index 5 becomes 0 and shows [ 1 / 5 ].
		         if(picture_file_index >= pictureList.length || picture_file_index < 0) {
		              picture_file_index = 0;
		         }
		         // Unlike back, next shows the picture at the current index first and advances
		         // afterwards, so the index ends one past the picture on screen.
		         System.out.println("pictureList[] = " + pictureList[picture_file_index]);
                 pictureFileName = "./picture/" + pictureList[picture_file_index];

		         picture_file_name.setText(
			        "[ " +  (picture_file_index + 1) +
			        " / " +
			        pictureList.length + " ]" +
			        " " +
			        pictureList[picture_file_index]
		         );

		         //画像ファイルの名称をツールチップに登録
		         picture_file_name.setToolTipText(pictureList[picture_file_index]);

		         System.out.println("pictureFileName = " + pictureFileName);

		         //画像表示[通常]
		         if(draw_mode == 1) {
                     gdp.changeImage(pictureFileName);
		         }
		         //モノクロ画像でのプレビュー
                 if(draw_mode == 2) {
                     try {
                         new ChangeMonochrome(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //セピア画像でのプレビュー
                 if(draw_mode == 3) {
                     try {
                         new ChangeSepia(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //レッド画像でのプレビュー
                 if(draw_mode == 4) {
                     try {
                         new ChangeRed(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //グリーン画像でのプレビュー
                 if(draw_mode == 5) {
                     try {
                         new ChangeGreen(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //ブルー画像でのプレビュー
                 if(draw_mode == 6) {
                     try {
                         new ChangeBlue(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //イエロー画像でのプレビュー
                 if(draw_mode == 7) {
                     try {
                         new ChangeYellow(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //パープル画像でのプレビュー
                 if(draw_mode == 8) {
                     try {
                         new ChangePurple(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //シアン画像でのプレビュー
                 if(draw_mode == 9) {
                     try {
                         new ChangeCyan(pictureFileName);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
                 //画像ファイルの配列を順引き
                 picture_file_index = picture_file_index + 1;
		    }
		 });

		 //--------------------------------
		 //画像再生ボタン * PLAY *
		 //--------------------------------
		 picture_play.addActionListener(new ActionListener() {
		    // Each press discards the previous ImagePlayer by clearing its kicker and builds a new
		    // one with the current picture_change_time. While a slideshow runs this button is
		    // hidden and disabled, so a repeat press comes only from code.
		    public void actionPerformed(ActionEvent evt)
		    {
	            //前回の画像再生スレッドを破棄
            	if(ip != null){
                      ip.kicker = null;
                }
                //newでインスタンス化、新規に開始をするようにします
                ip = new ImagePlayer(picture_change_time);

                //画像再生ボタンを指定
                GraphicsControllerPanel.picture_play.setEnabled(false);
                // Starting pictures always hides the combined play and shows the combined stop,
                // whatever the music state is.
                GraphicsControllerPanel.picture_play.setVisible(false);

                //画像停止ボタンを指定
                GraphicsControllerPanel.picture_stop.setEnabled(true);
                GraphicsControllerPanel.picture_stop.setVisible(true);

                //画像＆音楽再生ボタンを指定
                GraphicsControllerPanel.picture_music_play.setEnabled(false);
                GraphicsControllerPanel.picture_music_play.setVisible(false);

                //画像＆音楽停止ボタンを指定
                GraphicsControllerPanel.picture_music_stop.setEnabled(true);
                GraphicsControllerPanel.picture_music_stop.setVisible(true);
		    }
		 });

		 //-----------------------------
		 //画像停止ボタン * STOP *
		 //-----------------------------
		 picture_stop.addActionListener(new ActionListener() {
		    // Stops the slideshow by clearing kicker on the current ImagePlayer; ip itself is kept
		    // until the next PLAY replaces it.
		    public void actionPerformed(ActionEvent evt)
		    {
                //前回の画像再生スレッドを破棄
            	if(ip != null){
                      ip.kicker = null;
                }

                //画像再生ボタンを指定
                GraphicsControllerPanel.picture_play.setEnabled(true);
                GraphicsControllerPanel.picture_play.setVisible(true);

                //画像停止ボタンを指定
                GraphicsControllerPanel.picture_stop.setEnabled(false);
                GraphicsControllerPanel.picture_stop.setVisible(false);

                //もし音楽ボタンがイネーブルなら、画像＆音楽再生ボタンをペアとして表示可能にする
                		if (GraphicsControllerPanel.music_play.isEnabled()) {

                        //画像＆音楽再生ボタンを指定
                        GraphicsControllerPanel.picture_music_play.setEnabled(true);
                        // The combined play returns only when music is idle, judged by music_play
                        // being enabled; while music still plays, the combined stop stays shown so
                        // one press can still stop it.
                        GraphicsControllerPanel.picture_music_play.setVisible(true);

                        //画像＆音楽停止ボタンを指定
                        GraphicsControllerPanel.picture_music_stop.setEnabled(false);
                        GraphicsControllerPanel.picture_music_stop.setVisible(false);

                    }
		    }
		 });

		 //----------------------------------------------------------------------
		 //音楽<ボタン [戻る] のイベント処理
		 //----------------------------------------------------------------------
		 music_back.addActionListener(new ActionListener() {
		    // Goes to the previous track and starts it at once: the old player is stopped, the
		    // index wraps from -1 to the last track, and a new MP3Play is built for the new path
		    // and started.
		    public void actionPerformed(ActionEvent evt)
		    {
		        //前の音楽を順ガイド
                 sound_file_index = sound_file_index - 1;

                 //音楽プレイヤーが起動中なら停止させる
                 if(mp3p != null){
                     mp3p.stop();
                 }

                 // Example with 3 tracks: from index 0 the decrement gives -1, which wraps to 2,
                 // and the label reads [ 3 / 3 ].
                 if(sound_file_index < 0) {
		             sound_file_index = soundList.length - 1;
		         }
		         System.out.println("mp3List[] = " + soundList[sound_file_index]);

		         sound_file_name.setText(
			        "[ " +  (sound_file_index + 1) +
			        " / " +
			        soundList.length + " ]" +
			        " " +
			        soundList[sound_file_index]
		         );

                 // The new MP3Play replaces mp3p, so the volume listener and the play and stop
                 // handlers act on this track from now on.
                 soundFileName = "./music/" + soundList[sound_file_index];
                 System.out.println("soundFileName = " + soundFileName);

                 //音楽の再生（新規）
            	mp3p = new MP3Play(soundFileName); //コンストラクタ起動
            	//再生開始
                if(soundFileName != null) {
                     mp3p.start();
                }

                 //音楽再生ボタンを指定（現在再生中のため非表示にする）
                 GraphicsControllerPanel.music_play.setEnabled(false);
                 GraphicsControllerPanel.music_play.setVisible(false);

                 //音楽停止ボタンを指定
                 GraphicsControllerPanel.music_stop.setEnabled(true);
                 GraphicsControllerPanel.music_stop.setVisible(true);

                 //画像＆音楽再生ボタンを指定
                 GraphicsControllerPanel.picture_music_play.setEnabled(false);
                 GraphicsControllerPanel.picture_music_play.setVisible(false);

                 //画像＆音楽停止ボタンを指定
                 GraphicsControllerPanel.picture_music_stop.setEnabled(true);
                 GraphicsControllerPanel.picture_music_stop.setVisible(true);

		    }
		 });

		 //----------------------------------------------------------------------
		 //音楽 ＞[進む]のイベント処理
		 //----------------------------------------------------------------------
		 music_next.addActionListener(new ActionListener() {
		    // Mirror of back: the index increments, wraps from soundList.length to 0, and a new
		    // MP3Play is built and started for that track.
		    public void actionPerformed(ActionEvent evt)
		    {
		         //次の音楽を順ガイド
                 sound_file_index = sound_file_index + 1;

                 //音楽プレイヤーが起動中なら停止させる
                 if(mp3p != null){
                     mp3p.stop();
                 }

                 // Only equality with the length is tested; from a valid index one increment
                 // reaches at most soundList.length. Example with 3 tracks: index 2 becomes 3,
                 // wraps to 0, and the label reads [ 1 / 3 ].
                 if(sound_file_index == soundList.length) {
		              sound_file_index = 0;
		         }
		         System.out.println("mp3List[] = " + soundList[sound_file_index]);

		         sound_file_name.setText(
			        "[ " +  (sound_file_index + 1) +
			        " / " +
			        soundList.length + " ]" +
			        " " +
			        soundList[sound_file_index]
		         );

                 soundFileName = "./music/" + soundList[sound_file_index];
                 System.out.println("soundFileName = " + soundFileName);

                 //音楽の再生（新規）
            	mp3p = new MP3Play(soundFileName); //コンストラクタ起動
            	//再生開始
                if(soundFileName != null) {
                     mp3p.start();
                }

                 //音楽再生ボタンを指定（現在再生中のため非表示にする）
                 GraphicsControllerPanel.music_play.setEnabled(false);
                 GraphicsControllerPanel.music_play.setVisible(false);

                 //音楽停止ボタンを指定
                 GraphicsControllerPanel.music_stop.setEnabled(true);
                 GraphicsControllerPanel.music_stop.setVisible(true);

                 //画像＆音楽再生ボタンを指定
                 GraphicsControllerPanel.picture_music_play.setEnabled(false);
                 GraphicsControllerPanel.picture_music_play.setVisible(false);

                 //画像＆音楽停止ボタンを指定
                 GraphicsControllerPanel.picture_music_stop.setEnabled(true);
                 GraphicsControllerPanel.picture_music_stop.setVisible(true);

		    }
		 });

		 //------------------
		 //音楽再生ボタン[PLAY]
		 //------------------
		 music_play.addActionListener(new ActionListener() {
		    // Starts the existing mp3p instead of building a new one, so PLAY plays the track last
		    // chosen by back or next, or the first track from startup. It stops first only when
		    // the static MP3Play.player exists; the path rebuilt below updates soundFileName and
		    // the label but not mp3p.
		    public void actionPerformed(ActionEvent evt)
		    {
		        //音楽プレイヤーが起動中なら停止させる
                if(MP3Play.player != null){
                    mp3p.stop();
                }

		        //インデックスが範囲外なら先頭に戻す
                 if(sound_file_index == soundList.length) {
		              sound_file_index = 0;
		         }
		         System.out.println("mp3List[] = " + soundList[sound_file_index]);

		         sound_file_name.setText(
			        "[ " +  (sound_file_index + 1) +
			        " / " +
			        soundList.length + " ]" +
			        " " +
			        soundList[sound_file_index]
		         );

                 soundFileName = "./music/" + soundList[sound_file_index];
                 System.out.println("soundFileName = " + soundFileName);

            	 //再生開始
                if(soundFileName != null) {
                     mp3p.start();
                }

                 //音楽再生ボタンを指定（現在再生中のため非表示にする）
                 GraphicsControllerPanel.music_play.setEnabled(false);
                 GraphicsControllerPanel.music_play.setVisible(false);

                 //音楽停止ボタンを指定
                 GraphicsControllerPanel.music_stop.setEnabled(true);
                 GraphicsControllerPanel.music_stop.setVisible(true);

                 //画像＆音楽再生ボタンを指定
                 GraphicsControllerPanel.picture_music_play.setEnabled(false);
                 GraphicsControllerPanel.picture_music_play.setVisible(false);

                 //画像＆音楽停止ボタンを指定
                 GraphicsControllerPanel.picture_music_stop.setEnabled(true);
                 GraphicsControllerPanel.picture_music_stop.setVisible(true);
		    }
		 });

		 //------------------
		 //音楽停止ボタン[STOP]
		 //------------------
		 music_stop.addActionListener(new ActionListener() {
		    // Stops the static MP3Play.player directly rather than through mp3p and leaves
		    // playback alone when no player exists; the buttons are switched either way.
		    public void actionPerformed(ActionEvent evt)
		    {
		        //音楽プレイヤーが起動中なら停止させる
                if(MP3Play.player != null){
                     MP3Play.player.stop();
                }

                //音楽再生ボタンを指定
                GraphicsControllerPanel.music_play.setEnabled(true);
                GraphicsControllerPanel.music_play.setVisible(true);

                //音楽停止ボタンを指定
                GraphicsControllerPanel.music_stop.setEnabled(false);
                GraphicsControllerPanel.music_stop.setVisible(false);

                //もし画像ボタンがイネーブルなら、画像＆音楽再生ボタンをペアとして表示可能にする
		        if (GraphicsControllerPanel.picture_play.isEnabled()) {

                        //画像＆音楽再生ボタンを指定
                        GraphicsControllerPanel.picture_music_play.setEnabled(true);
                        // Combined play returns only when pictures are idle too. When called from
                        // the combined stop, this is the step that restores the combined pair,
                        // because picture_stop ran while music_play was still disabled.
                        GraphicsControllerPanel.picture_music_play.setVisible(true);

                        //画像＆音楽停止ボタンを指定
                        GraphicsControllerPanel.picture_music_stop.setEnabled(false);
                        GraphicsControllerPanel.picture_music_stop.setVisible(false);

                    }
		    }
		 });

		 //------------------
		 //画像＆音楽再生ボタン[PLAY]
		 //------------------
		 picture_music_play.addActionListener(new ActionListener() {
		    // doClick runs each button's action listeners on this thread, pictures first and then
		    // music. A click on a disabled button fires nothing, so a part that is already running
		    // is not restarted.
		    public void actionPerformed(ActionEvent evt)
		    {
                 //画像再生ボタン押下を擬似
                 GraphicsControllerPanel.picture_play.doClick();
                 //音楽再生ボタン押下を擬似
                 GraphicsControllerPanel.music_play.doClick();

		    }
		 });

		 //------------------
		 //画像＆音楽停止ボタン[STOP]
		 //------------------
		 picture_music_stop.addActionListener(new ActionListener() {
		    // Order matters: picture_stop runs first, finds music_play disabled and leaves the
		    // combined stop shown; music_stop then finds picture_play enabled and switches the
		    // combined pair back to play.
		    public void actionPerformed(ActionEvent evt)
		    {
                 //画像停止ボタン押下を擬似
                 GraphicsControllerPanel.picture_stop.doClick();
                 //音楽停止ボタン押下を擬似
                 GraphicsControllerPanel.music_stop.doClick();

		    }
		 });

         //------------------------
         //Configボタン[環境設定ダイアログ]
         //------------------------
		 config.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt)
		    {
                 // Creates the configuration dialog only while mcp is null; once it is set, later
                 // presses do nothing here unless other code clears it. The picture, its back
                 // panel and the frame are repainted after construction.
                 if(mcp == null) {
                     mcp = new MultimediaConfigurationPanel();
                     gdp.repaint();
                     gdpbp.repaint();
                     fm.repaint();
                 }
		    }
		 });

		 //------------------------
		 //Exitボタン[フォトフレーム停止]
		 //------------------------
		 exit.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt)
		    {
               // Ends the JVM with exit status 3.
               System.exit( 3 );
		    }
		 });

        //----------------------------------------------------------------------
        //ウィンドウのサイズ変更や位置変更が実行された場合にも対応できるようにする
        //----------------------------------------------------------------------
        addComponentListener(
        new ComponentAdapter() {
            // Only logs the new position; moving needs no relayout because every component has
            // fixed bounds.
            public void componentMoved(ComponentEvent e){
                System.out.println("ウィンドウ位置 X=" + getX() + ",Y=" + getY());
            }
            public void componentResized(ComponentEvent e){
                System.out.println("ウィンドウサイズ 幅=" + getWidth() + ",高さ=" + getHeight());
                //最大化（ＯＳ最大サイズ）か、もとの大きさかを判定
                int flg = getExtendedState();
                // The extended state is compared for equality, so MAXIMIZED_BOTH combined with
                // another bit such as ICONIFIED takes the else branch.
                if(flg == JFrame.MAXIMIZED_BOTH) {
                    //最大化されているようです。
                    System.out.println("最大化されました。");
                    // Marks the frame as maximized so the next non-maximized resize restores the
                    // layout once.
                    maxFlag = true;
                    //画面再描画
                    GraphicsControllerPanel.this.repaint();

                } else {
                    //以前の大きさに戻る
                    if(maxFlag) {
                        System.out.println("最大化から普通の大きさに戻りました。");
                        // Cleared before resizing so that resize events raised by the setSize
                        // calls below do not enter this branch again.
                        maxFlag = false;

                            //配置パネルのサイズ変更させる
                        fm.setSize(maxScreenSize);
                        // The frame goes back to full-screen size and gdp to the size held in its
                        // dispWidth and dispHeight fields; the other components keep their bounds.
                        gdp.setSize(gdp.dispWidth, gdp.dispHeight);

                        //画面再描画
                        GraphicsControllerPanel.this.repaint();

                    }
                }

            }
         });
       }

       //-------------------
       //メインクラス処理開始
       //-------------------
       public static void main(String[] args) {

            //フレームの生成
            fm = new GraphicsControllerPanel();

            // Set only after the constructor has laid out everything from the screen size, so
            // these serve code that runs later.
            defaultScreenSize = new Dimension(1032,836);

            //デフォルトサイズ設定時のコンポーネントの位置調整用
            defaultScreenWidth = 1032;
            defaultScreenHeight = 836;

            //PC環境が対応しているスクリーン最大解像度の取得
            try {
                // Queries the screen bounds again as the constructor did. The calls that follow
                // must stay before setVisible: setUndecorated throws
                // IllegalComponentStateException once the frame is displayable, and
                // JFrame.setLayout forwards null to the content pane, so the constructor's bounds
                // are kept instead of a BorderLayout stacking every child in its center.
                GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
                GraphicsDevice graphicsDevice = graphicsEnvironment.getDefaultScreenDevice();
                Rectangle rect = graphicsDevice.getDefaultConfiguration().getBounds();
                maxScreenSize = rect.getSize();

                maxScreenWidth = (int)maxScreenSize.getWidth();
                maxScreenHeight = (int)maxScreenSize.getHeight();

            } catch (Exception ex) {
                // 取得失敗
                ex.printStackTrace();
            }

            //フレームサイズをスクリーン最大解像度に設定する
            fm.setSize(maxScreenSize);

            //----------------------------------------------------------------------
            //ウィンドウ枠（タイトルバー）を非表示に設定する[setUndecorated][プロパティ]
            //----------------------------------------------------------------------
            fm.setUndecorated(true);

            //JFrameを絶対座標レイアウトとする。
            fm.setLayout(null);

            //フレームウィンドウにアイコンイメージをセットする
            fm.setIconImage(Toolkit.getDefaultToolkit().getImage("./image/icon1.png"));

            //フレーム表示を行う
            fm.setVisible(true);

            //----------------------
            //ウィンドウを閉じる処理
            //----------------------
            fm.setDefaultCloseOperation(EXIT_ON_CLOSE);
            // EXIT_ON_CLOSE exits on a close request; this listener also exits with status 0 when
            // the frame is disposed.
            fm.addWindowListener(new WindowAdapter(){
                 public void windowClosed(WindowEvent e){
                        System.exit(0);
                 }
            });

            //--------------------------
            //Nimbus LNFを適用
            //--------------------------
            try {
                    // The look and feel changes after the frame is visible, so
                    // updateComponentTreeUI is needed to rebuild the UI delegates of components
                    // already created; if Nimbus cannot be loaded the exception is printed and the
                    // current look stays.
                    UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
                    SwingUtilities.updateComponentTreeUI(fm);
            } catch (Exception e) {
                    e.printStackTrace();
            }

       }

}
