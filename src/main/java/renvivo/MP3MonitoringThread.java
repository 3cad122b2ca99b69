/*
 * Polls the shared MP3Play.player about every 300 ms on its own thread. Each poll formats the
 * track length and position as m:ss into two labels and sets the progress slider to a percentage.
 * start must be called to launch the thread, and end stops the loop after its current pass.
 */
package renvivo;

class MP3MonitoringThread implements Runnable {

    static String media_duration;
    static String media_time;
    static int progress_percentage;
    
    static Thread mp3_time;
    /**
     * This is volatile so that an end() call from another thread is seen by the polling loop.
     */
    volatile boolean goflag;

    public MP3MonitoringThread() {
        mp3_time = new Thread(this);
        mp3_time.setName("MP3 Monitoring Thread running.....");
    }

    public void start() {
        goflag = true;
        mp3_time.start();
    }

    public void run() {
        while (goflag) {
            try {
                // getSeconds returns a double, and the cast truncates it. For example, 125.7
                // seconds gives minute_d 2 and second_d 5, which is shown as "2:05".
                int duration = (int) MP3Play.player.getDuration().getSeconds();
                int minute_d = duration / 60;   //calculate minute of media duration
                int second_d = (duration) - (minute_d * 60);   //calculate second of media duration
                if (second_d < 10) {
                    media_duration = minute_d + ":0" + second_d;  //set media duration
                } else {
                    media_duration = minute_d + ":" + second_d;  //set media duration
                }
                GraphicsControllerPanel.lb_duration.setText(media_duration);

                int time = (int) MP3Play.player.getMediaTime().getSeconds();
                int minute = time / 60;   //calculate minute of current media time
                int second = time - (minute * 60);   //calculate second of current media time
                if (second < 10) {
                    media_time = minute + ":0" + second;  //set media time
                } else {
                    media_time = minute + ":" + second;  //set media time
                }
                GraphicsControllerPanel.lb_time.setText(media_time);

                //Progress Bar Percentage
                progress_percentage = (int) ((MP3Play.player.getMediaTime().getSeconds() /
                        MP3Play.player.getDuration().getSeconds()) * 100);
                // Both values are doubles, so the division keeps its fraction: 30 of 120 seconds
                // gives 0.25 * 100 = 25. If the player is null or any call throws, the catch below
                // skips the rest of this update and polling continues.
                GraphicsControllerPanel.sl.setValue(progress_percentage);

            } catch (Exception e) {
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException ie) {
            }
        }
    }

    public void end() {
        goflag = false;
    }
    
    /**
     * Returns the last formatted length, or null before the first successful poll.
     */
    static String getMediaDuration() {
        return media_duration;
    }

    static int getProgressPercentage() {
        return progress_percentage;
    }
}
