/*
 * Keeps one lazily created LogManager whose construction fetches the log4j logger named by
 * LOG_FILE_NAME; getInstance builds it on the first call and returns the same object after that.
 */
package log.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.log4j.Logger;

public class LogManager{

    private static LogManager instance=null;

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.US);
        new SimpleDateFormat("HHmmss", Locale.US);
    }

    public static String LOG_FILE_NAME="mpay.debug.log";

    public static LogManager getInstance(){
        // If construction throws, the stack trace is printed and the process exits with status 1.
        try{
            if(instance==null){
                instance= new LogManager();
            }
            return instance;
        }catch(Exception e){
            e.printStackTrace();
            System.exit(1);
            return null;
        }
    }


    public LogManager() throws Exception {

        initLogger(10);
    }

    public synchronized void initLogger(int level){
        @SuppressWarnings("unused")
        Logger logger = Logger.getLogger(LOG_FILE_NAME);
    }




}
