/*
 * Mirrors Timber debug logging into a log file that starts fresh for each tree instance. The
 * constructor clears any file left from earlier, then writes a header line, which also recreates
 * the file. After that, log appends one timestamped line per message, plus one tab-indented line
 * per stack frame, but only while that file exists.
 */
package com.dorrodor.utils;

import com.dorrodor.SCApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {

    private File logFile;

    public FileLoggingTree() {
        logFile = SCUtils.INSTANCE.getLogFile(SCApplication.getStaticInstance());
        // An existing file is deleted and its path fetched again, so the new instance starts with
        // an empty log. Otherwise the parent folders are created so that the header write can
        // succeed.
        if (logFile.exists()) {
            logFile.delete();
            logFile = SCUtils.INSTANCE.getLogFile(SCApplication.getStaticInstance());
        } else if (logFile.getParentFile() != null) {
            logFile.getParentFile().mkdirs();
        }

        try {
            String _timeStamp = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
            // Append mode creates the file if it is missing, and the existence check in log
            // depends on that.
            FileOutputStream fos = new FileOutputStream(logFile, true);

            fos.write((_timeStamp + " | " + "ObmeBex -> " + "Creating logging file." + "\n").getBytes());

            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // If the file is removed after construction, messages are dropped instead of recreating
        // it.
        if (logFile.exists()) {
            FileOutputStream fos = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
                fos = new FileOutputStream(logFile, true);
                fos.write((timeStamp + " | " + tag + " -> " + message + "\n").getBytes());
                if (t != null) {
                    for (StackTraceElement element : t.getStackTrace()) {
                        fos.write(("\t\t" + element.toString() + "\n").getBytes());
                    }
                }
                fos.close();
            } catch (Exception e) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
