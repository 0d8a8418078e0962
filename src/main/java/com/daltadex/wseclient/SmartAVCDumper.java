/*
 * Writes raw H.264 byte buffers into files under a mediacodec folder on external storage, in a
 * mode chosen when init runs. Callers use init first, which sets the folder and policy and deletes
 * earlier dumps with this tag, then openFile, repeated writeFile calls, and closeFile or release.
 * The all-in-one mode sends every buffer to one stream; the ten-minute mode rotates files by
 * caller timestamps and keeps only the newest two. The shared mFileReady flag, once false, makes
 * open, close and write return -1.
 */
package com.daltadex.wseclient;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Queue;

public class SmartAVCDumper {
    private final String TAG = "SmartAVCDumper";
    private String DIR = null;
    private String midTag;
    private FileOutputStream mFOS = null;
    /**
     * Set false when the folder cannot be made or a file cannot be opened, and never set back to
     * true.
     */
    private boolean mFileReady = true;

    public final static int POLICY_ALL_IN_ONE = 1;
    public final static int POLICY_LAST_TEN_MINUTES = 2;
    public final static int POLICY_LAST_GOP = 3;
    private int mThePolicy = POLICY_ALL_IN_ONE;

    /**
     * Ten-minute files, oldest at the head.
     */
    private Queue<File> mFileChain = null;
    /**
     * Caller timestamp at which the current ten-minute file began; 0 means no file has begun yet.
     */
    private long mStartTimestamp = 0;

    public SmartAVCDumper(String mid) {
        midTag = mid;
    }

    public int closeFile() {
        if (!mFileReady) return -1;

        // Only the all-in-one stream is closed here; the ten-minute stream is closed by rotation
        // or by release.
        if (mThePolicy == POLICY_ALL_IN_ONE && mFOS != null) {
            try {
                mFOS.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFOS = null;
        }

        WseLog.i(TAG, "closeFile");
        return 0;
    }

    public int openFile() {
        if (!mFileReady) return -1;

        if (mThePolicy == POLICY_ALL_IN_ONE) {
            if (mFOS == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                String date = sdf.format(new java.sql.Date(System.currentTimeMillis()));

                // The name is the tag, a mode marker and the wall-clock time to the second;
                // append=false truncates any file that already has this name.
                File theFile = new File(DIR, midTag + "_all_" + date + ".h264");
                WseLog.d(TAG, "openFile(POLICY_LAST_TEN_MINUTES), new file is " + theFile.getAbsolutePath());
                try {
                    mFOS = new FileOutputStream(theFile, false);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    mFileReady = false;
                }
            }
        } else if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
            // No file is opened in this mode, but the queue must exist before writeFile adds to
            // it.
            if (mFileChain == null) {
                mFileChain = new LinkedList<File>();
            }
        }

        WseLog.i(TAG, "createFile, policy=" + mThePolicy);

        return 0;
    }

    public void release() {
        closeFile();

        // closeFile leaves the ten-minute stream open, so it is closed here and the queue is
        // dropped; files on disk stay.
        if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
            if (mFOS != null) {
                try {
                    mFOS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mFOS = null;
            }
            if (mFileChain != null) {
                mFileChain.clear();
                mFileChain = null;
            }
        }
    }

    /**
     * The policy argument is not read; the mode stored by init decides.
     */
    public int writeFile(byte[] content, int length, long newStartTimestamp, int policy) {
        if (!mFileReady) return -1;

        if (mThePolicy == POLICY_ALL_IN_ONE) {
            if (mFOS != null) {
                try {
                    mFOS.write(content, 0, length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                return -1;
        } else if (mThePolicy == POLICY_LAST_TEN_MINUTES) {
            // Start a new file every ten minutes, keeping only the two most recent ones
            if (mStartTimestamp == 0 || newStartTimestamp >= (mStartTimestamp + 10 * 60 * 1000)) {
                // With millisecond timestamps, a first write at 5000 opens a file, writes up to
                // 604999 go into it, and one at 605000 closes it and starts the next.
                if (mFOS != null) {
                    try {
                        mFOS.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mFOS = null;
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                String date = sdf.format(new java.sql.Date(System.currentTimeMillis()));

                File theFile = new File(DIR, midTag + "_last10min_" + date + ".h264");
                WseLog.d(TAG, "writeFile(POLICY_LAST_TEN_MINUTES), get the moment, new file is " + theFile.getAbsolutePath());
                try {
                    mFOS = new FileOutputStream(theFile, false);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    mFileReady = false;
                }
                mFileChain.add(theFile);
                // A third entry means the oldest is polled and deleted, leaving the current file
                // and the one before it.
                if (mFileChain.size() == 3) {
                    File toRemove = mFileChain.poll();
                    if (toRemove.exists()) {
                        WseLog.d(TAG, "writeFile(POLICY_LAST_TEN_MINUTES) delete the old file");
                        toRemove.delete();
                    }
                }
                // Rotation follows the caller's timestamps; the wall clock is used only in the
                // file name.
                mStartTimestamp = newStartTimestamp;
            }

            // Null when the open failed; the buffer is dropped but 0 is still returned.
            if (mFOS != null) {
                try {
                    mFOS.write(content, 0, length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else
            return -1;

        return 0;
    }

    /**
     * Deletes only regular files whose names start with this tag and end in .h264; a null listing
     * counts as empty.
     */
    private void cleanDir(String dirName) throws IOException {
        File dirObj = new File(dirName);
        if (dirObj.exists() && dirObj.isDirectory()) {
            File[] list = dirObj.listFiles();
            int length = (list == null) ? 0 : list.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    if (list[i].isDirectory())
                        continue;
                    String name = list[i].getName();
                    if (name.startsWith(midTag) && name.endsWith(".h264")) {
                        WseLog.d(TAG, "cleanDir, " + list[i].getPath());
                        list[i].delete();
                    }
                }
            }
        }
    }

    public int init(int p) throws IOException {
        DIR = Environment.getExternalStorageDirectory().getPath() + "/mediacodec/";
        File dir = new File(DIR);
        // If the folder is missing and cannot be made, the dumper is marked unusable and the
        // policy is left unchanged.
        if (!dir.exists() && !dir.mkdirs()) {
            mFileReady = false;
            return -1;
        }
        mThePolicy = p;

        // Runs on every successful init, so dumps left from earlier runs with this tag are
        // removed.
        cleanDir(DIR);

        return 0;
    }
}
