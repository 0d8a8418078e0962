/*
 * Runs a single Looper thread that owns an EGL context and performs the GL work for SurfaceViews
 * bound to native render clients, which are identified by long handles. attachView records a
 * HandlePackage and registers a SurfaceHolder callback. From then on, surface lifecycle events
 * become CREATE, SIZE_UPDATE and DESTROY messages, and the calling thread blocks on each one,
 * while draw and queueEvent post without waiting. On the GL thread each message makes the client's
 * EGL surface current and calls the matching LeJNI entry, plus the matching Renderer callback when
 * the view is a WseSurfaceView with a renderer. The package list is shared between caller threads
 * and the GL thread under mPackageLock; instance() starts the thread, and threadShutDown quits its
 * loop and joins it.
 */
package com.daltadex.wseclient.grafika;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.LeJNI;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.WseSurfaceView;
import com.daltadex.wseclient.gles.Egl14Surface;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.GLEglNative;
import com.daltadex.wseclient.gles.GLUtil;
import com.daltadex.wseclient.gles.IEglSurface;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.NativeEglSurface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A Thread object can be started only once, so a terminated server is never restarted; instance()
 * builds a fresh one instead.
 */
public class GLWindowsServer extends Thread{
    private static final String TAG = "GLWindowsThread";
    /**
     * Created lazily by instance(), and created again there once the previous thread has
     * terminated.
     */
    private static GLWindowsServer gSingleServer = null;

    /**
     * Stays null if building the GLEgl14 in run() throws, and then CREATE builds no render surface
     * for any client but still signals its waiter.
     */
    private IGLEgl mEgl = null;

    // implemented global handler
    private GLWindowsHandler mHandler = null;

    /**
     * Guards mRunning for the start handshake: run() sets the flag and notifies, and
     * waitUntilThreadRunning() waits on it.
     */
    private Object mLock = new Object();
    private Object mLockNotify = new Object();
    /**
     * Tickets issued by notifyGLThread and tickets completed by EVENT_NOTIFY; both are read and
     * written only while holding mLockNotify.
     */
    private long mNotifySent = 0;
    private long mNotifyDone = 0;
    private boolean mRunning = false;

    /**
     * Binds one view to one native client; the list holds at most one package per view, because
     * attachView rejects a view that is already attached.
     */
    private class HandlePackage{
        public SurfaceView xview;
        public SurfaceHolder.Callback xcallback;
        /**
         * Null from attach until CREATE is handled, and null again after DESTROY releases it.
         */
        public IEglSurface xrendersurface;
        public long xclient;

        public HandlePackage(SurfaceView xview, SurfaceHolder.Callback xcallback, IEglSurface sur, long xclient) {
            this.xview = xview;
            this.xcallback = xcallback;
            this.xrendersurface = sur;
            this.xclient = xclient;
        }

        public boolean isMe(long clientobj){
            return xclient == clientobj;
        }

        public boolean isMe(SurfaceView view){
            // Matches with equals(), so it matches whatever the view class treats as equal, which
            // is identity unless equals is overridden.
            return xview.equals(view);
        }
    }

    // global holder list
    private List<HandlePackage> mHandlePackages = null;
    /**
     * Reentrant, so _find and _contains can lock it again while attachView or deattachHolder
     * already hold it.
     */
    private ReentrantLock mPackageLock = null;

    /**
     * Runs on the GL thread, because run() creates it after Looper.prepare() on that thread.
     */
    private class GLWindowsHandler extends Handler {
        /**
         * The what values double as indices into mDoneLocks and mDoneValue, so each must stay
         * below WAIT_FOR_MAX_THRESHOLD.
         */
        public static final int EVENT_SHUTDOWN = 0x0000;
        public static final int EVENT_WINDOW_CREATE = 0x0001;
        public static final int EVENT_WINDOW_SIZE_UPDATE = 0x0002;
        public static final int EVENT_WINDOW_DESTROY = 0x0003;
        public static final int EVENT_DRAW = 0x0004;
        public static final int EVENT_NOTIFY = 0x0005;
        public static final int EVENT_QUEUE_EVENT = 0x0006;

        private GLWindowsServer mServer = null;
        private static final int WAIT_FOR_MAX_THRESHOLD = 10;
        /**
         * One lock and one flag per message type. Only CREATE, SIZE_UPDATE and DESTROY ever
         * signal, so postMessage should only be used for those three.
         */
        private Object[] mDoneLocks = new Object[WAIT_FOR_MAX_THRESHOLD];
        private boolean[] mDoneValue = new boolean[WAIT_FOR_MAX_THRESHOLD];

        public GLWindowsHandler(GLWindowsServer server){
            mServer = server;
            for (int i = 0; i < WAIT_FOR_MAX_THRESHOLD; i++) {
                mDoneLocks[i] = new Object();
            }
        }

        /**
         * Setting the flag before notify means a signal that arrives before the caller reaches
         * wait() is not lost; the waiter sees the flag and skips waiting.
         */
        private void signal(int msgwhat) {
            synchronized (mDoneLocks[msgwhat]) {
                mDoneValue[msgwhat] = true;
                mDoneLocks[msgwhat].notify();
            }
        }

        private void wait(int msgwhat) {
            synchronized (mDoneLocks[msgwhat]) {
                // An interrupt is logged and the loop keeps waiting, so the caller returns only
                // once the handler has signalled.
                while (!mDoneValue[msgwhat]) {
                    try {
                        mDoneLocks[msgwhat].wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "wait thread running exception: "+ e.toString());
                    }
                }
                // Clearing the flag lets the next send of the same type block again.
                mDoneValue[msgwhat] = false;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case EVENT_SHUTDOWN:{
                    mServer.shutDown();
                }
                break;
                case EVENT_WINDOW_CREATE:{
                    // The handle arrives boxed as a Long through obtainMessage(what, obj) and is
                    // unboxed here.
                    long clientobj = (long) msg.obj;
                    HandlePackage pack = _find(clientobj);
                    if(null != pack && null != mEgl){
                        if(null == pack.xrendersurface){
                            if(pack.xview.getHolder().getSurface().isValid() ){
                                IEglSurface sur;
                                // Matches the exact class, so a subclass of either EGL type falls
                                // through to the unsupported branch.
                                if (mEgl.getClass().equals(GLEgl14.class)){
                                    sur =  new Egl14Surface(mEgl, pack.xview.getHolder().getSurface());
                                }
                                else if (mEgl.getClass().equals(GLEglNative.class)){
                                    sur =  new NativeEglSurface(mEgl, pack.xview.getHolder().getSurface());
                                }
                                else {
                                    throw new RuntimeException("GLWindowsThread: egl type not supported");
                                }
                                // bind surface
                                pack.xrendersurface = sur;

                                // setup EGL context for this rendersurface
                                pack.xrendersurface.makeCurrent();

                                // The new surface is made current first, so the native create and
                                // onSurfaceCreated issue GL calls against this window.
                                LeJNI.RenderWindowCreate(clientobj);

                                if(pack.xview instanceof  WseSurfaceView){
                                    GLSurfaceView.Renderer renderer = (((WseSurfaceView)pack.xview).getRenderer());
                                    if(null != renderer){
                                        // Both the GL10 and EGLConfig arguments are passed as
                                        // null, so renderers must not rely on them.
                                        renderer.onSurfaceCreated(null, null);
                                    }
                                }

                            }
                            else{
                                WseLog.e(TAG, "Please check the surface's validation! "+ pack.xview.getHolder().getSurface());
                                // Throwing here ends the handler before signal() is reached.
                                throw new RuntimeException("GLWindowsThreadCann't create eglsurface, because of invalid surface");
                            }
                        }
                        else
                        {
                            WseLog.i(TAG, "Surface has already created");
                        }
                    }
                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_CREATE) over");

                    // Reached whether or not a surface was built (unknown client, no EGL, or
                    // already created), so the posting thread is always released on these paths.
                    signal(EVENT_WINDOW_CREATE);
                }
                break;
                case EVENT_WINDOW_SIZE_UPDATE:{
                    long clientobj = (long) msg.obj;
                    HandlePackage pack = _find(clientobj);
                    if (null != pack) {
                        // With no render surface yet, the native size update still runs, against
                        // whatever context is current.
                        if(null != pack.xrendersurface) pack.xrendersurface.makeCurrent();
                        int w = msg.arg1;
                        int h = msg.arg2;
                        // Width and height come from arg1 and arg2, as set by obtainMessage(what,
                        // arg1, arg2, obj) in surfaceChanged and attachView.
                        LeJNI.RenderWindowSizeUpdate(clientobj, w, h);

                        if (pack.xview instanceof WseSurfaceView) {
                            GLSurfaceView.Renderer renderer = ((WseSurfaceView) pack.xview).getRenderer();
                            if (null != renderer) {
                                renderer.onSurfaceChanged(null, w, h);
                            }
                        }
                        WseLog.i(TAG, "handleMessage(EVENT_WINDOW_SIZE_UPDATE) over, " + w + "x" + h);
                    }
                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_SIZE_UPDATE) over");
                    signal(EVENT_WINDOW_SIZE_UPDATE);
                }
                break;
                case EVENT_WINDOW_DESTROY:{
                    // The package itself is sent because deattachHolder has already removed it
                    // from the list, so _find would no longer return it.
                    HandlePackage pack = (HandlePackage)msg.obj;
                    if(null != pack) {
                        if(null != pack.xrendersurface){
                            pack.xrendersurface.release();
                            pack.xrendersurface = null;
                        }
                    }
                    // Native teardown follows the EGL surface release, so native code sees no live
                    // surface for this client.
                    LeJNI.RenderWindowDestroy(pack.xclient);

                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_DESTROY) over");
                    signal(EVENT_WINDOW_DESTROY);
                }
                break;
                case EVENT_DRAW:{
                    long clientobj = (long)msg.obj;
                    HandlePackage pack = _find(clientobj);
                    // A draw queued before a detach finds no package, or finds a null surface, and
                    // is dropped silently.
                    if(null != pack && null != pack.xrendersurface ){
                        // before render draw, set current render surface
                        pack.xrendersurface.makeCurrent();
                        LeJNI.RenderDraw(clientobj);

                        if (pack.xview instanceof WseSurfaceView) {
                            GLSurfaceView.Renderer renderer = ((WseSurfaceView)pack.xview).getRenderer();
                            if (null != renderer) {
                                renderer.onDrawFrame(null);
                                // GL errors from the renderer are reported without throwing, so
                                // one bad frame does not stop the looper.
                                GLUtil.checkGLErrorNoThrow("GLWindowServer");
                            }
                        }

                        // after render draw, swap draw result to render surface
                        pack.xrendersurface.swapBuffers();
                    }
                }
                break;
                case EVENT_NOTIFY: {
                    if(null != mServer) {
                        synchronized (mServer.mLockNotify) {
                            // Messages are handled in order, so when this ticket completes, every
                            // message sent earlier with plain sendMessage has been handled.
                            mServer.mNotifyDone++;
                            mServer.mLockNotify.notifyAll();
                        }
                    }
                }
                break;
                case EVENT_QUEUE_EVENT:{
                    Runnable func = (Runnable)msg.obj;
                    // Runs the caller's Runnable on the GL thread with no completion signal back.
                    func.run();
                }
            }
        }

        public void postMessage(Message msg) {
            int msgwhat = msg.what;
            // Blocks the caller until the handler signals; called from the GL thread itself, it
            // would wait on the thread that must handle the message.
            sendMessage(msg);
            wait(msgwhat);
        }

        public void postMessageAtFrontOfQueue(Message msg) {
            int msgwhat = msg.what;
            // Jumps ahead of queued draws and events but still waits for completion like
            // postMessage.
            sendMessageAtFrontOfQueue(msg);
            wait(msgwhat);
        }
    }

    private GLWindowsServer(){
        mPackageLock = new ReentrantLock();
        mHandlePackages = new ArrayList<HandlePackage>();
    }

    public static synchronized GLWindowsServer instance(){
        // A terminated server is replaced, so after threadShutDown() the next instance() call
        // starts a new thread.
        if(null == gSingleServer || Thread.State.TERMINATED == gSingleServer.getState()){
            WseLog.i(TAG, "GLWS single instance");

            gSingleServer = new GLWindowsServer();
            gSingleServer.setName("GLWS");
            // Runs inside the synchronized instance() after gSingleServer is assigned, so the
            // nested instance() calls in threadStart return this same object.
            gSingleServer.threadStart();
        }
        return gSingleServer;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback{
        private long mClient = 0;

        SurfaceCallback(long clientobj) {
            mClient = clientobj;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            WseLog.i(TAG, "SurfaceCallback::surfaceCreated, surface:" + holder.getSurface() + ", valid? " + holder.getSurface().isValid());

            if(null != mHandler) {
                // Blocks the surface callback until the GL thread has built the EGL surface and
                // run the native and renderer create hooks.
                mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_CREATE, mClient));
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            WseLog.i(TAG, "SurfaceCallback::surfaceChanged, surface:" + holder.getSurface() + ", " + width + "x" + height);

            if(null != mHandler) {
                // Sent at the front of the queue, so the resize is handled before any draws
                // already pending for the old size.
                mHandler.postMessageAtFrontOfQueue(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_SIZE_UPDATE, width, height, mClient));
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            WseLog.i(TAG, "SurfaceCallback::surfaceDestroyed, surface:" + holder.getSurface());
            // Blocks until the GL thread releases the EGL surface, so the release finishes before
            // surfaceDestroyed returns and the Surface goes away.
            deattachHolder(holder, mClient);
            LeJNI.DetachedFromWindow(mClient);
        }
    }


    /**
     * Returns false for an empty list.
     */
    private boolean _contains(SurfaceView view){

        mPackageLock.lock();
        Iterator<HandlePackage> iter = mHandlePackages.iterator();
        boolean ret = false;
        while(iter.hasNext()){
            HandlePackage pack = iter.next();
            if(pack.isMe(view)){
                ret = true;
                break;
            }
        }
        mPackageLock.unlock();
        return ret;
    }

    /**
     * Returns null when no package has this handle, for example after the client was detached.
     */
    private HandlePackage _find(long clientobj){
        HandlePackage pack = null;
        mPackageLock.lock();
        Iterator<HandlePackage> iter = mHandlePackages.iterator();
        while(iter.hasNext()){
            HandlePackage p = iter.next();
            if(p.isMe(clientobj)){
                pack = p;
                break;
            }
        }
        mPackageLock.unlock();
        return pack;
    }


    /**
     * Removing the package first makes draws queued after this point find nothing. When no other
     * view remains attached, the removeMessages calls drop pending CREATE and SIZE_UPDATE
     * messages. Returns -1 if the handle is not attached.
     */
    private synchronized int deattachHolder(SurfaceHolder view, long clientobj){
        mPackageLock.lock();
        // Locks mPackageLock a second time inside _find, which the reentrant lock allows.
        HandlePackage pack = _find(clientobj);
        if(null == pack){
            mPackageLock.unlock();
            WseLog.w(TAG, "deattachHolder, client handle is NOT valid");
            return -1;
        }
        mHandlePackages.remove(pack);
        view.removeCallback(pack.xcallback);
        // Read before unlocking, so it reflects the list at the moment this package was removed.
        boolean lastView = mHandlePackages.isEmpty();
        mPackageLock.unlock();

        // destroy render surface
        if(view.getSurface().isValid()){
            if(null != mHandler){
                WseLog.i(TAG, "detachHolder, will post DESTROY message");
                // With no view left, pending CREATE or SIZE_UPDATE messages have no package to act
                // on.
                if (lastView) {
                    mHandler.removeMessages(GLWindowsHandler.EVENT_WINDOW_CREATE);
                    mHandler.removeMessages(GLWindowsHandler.EVENT_WINDOW_SIZE_UPDATE);
                }
                // Put at the front so it runs before any draws still queued for this client.
                mHandler.postMessageAtFrontOfQueue(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_DESTROY, pack));
            }
        }
        else{
            // No DESTROY is posted on this path, so the render surface is not released here and
            // RenderWindowDestroy is not called.
            WseLog.w(TAG, "not a valid surface to detach....");
        }
        WseLog.i(TAG, "detachHolder OK, client:" + clientobj);
        // Returns 0 whenever the package was removed, whether or not DESTROY was posted.
        return 0;
    }

    private void shutDown() {
        // Runs on the GL thread, so this quits the server's own looper and lets run() continue
        // past Looper.loop().
        Looper.myLooper().quit();
    }

    private void threadStart(){
        if (!mRunning) {
            try {
                // start() is called only from instance(), which builds a new object each time, so
                // it is not called twice on one thread.
                GLWindowsServer.instance().start();

                // Returns only after run() has created mHandler, so messages sent after instance()
                // returns have a handler.
                GLWindowsServer.instance().waitUntilThreadRunning();

                WseLog.i(TAG, "threadStart....ed");
            } catch (java.lang.IllegalThreadStateException ise) {
                WseLog.e(TAG, "thread start exception: " + ise.toString());
            }
        }
    }

    private void waitUntilThreadRunning() {
        synchronized (mLock) {
            // The loop guards against spurious wakeups and against waking before mRunning is set.
            while (!mRunning) {
                try {
                    mLock.wait();
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait thread running exception: "+ e.toString());
                }
            }
        }
    }

    /**
     * Synchronized on the server, which shares its monitor with deattachHolder, so an attach and a
     * detach never interleave.
     */
    public synchronized int attachView(SurfaceView view, long clientobj){
        if(null == view){
            WseLog.w(TAG, "attachView, surface view is NULL ");
            return -1;
        }

        mPackageLock.lock();
        // A view may be attached only once; the second attach returns -1 and leaves the first
        // client bound.
        if(_contains(view)){
            mPackageLock.unlock();
            return -1;
        }

        WseLog.i(TAG, "attachView, sv:" + view + ", client:" + clientobj);

        SurfaceCallback callback = new SurfaceCallback(clientobj);
        // The package is added before the callback is registered, so a surfaceCreated that fires
        // at once can already find it through _find.
        mHandlePackages.add(new HandlePackage(view, callback, null, clientobj));
        view.getHolder().addCallback(callback);
        mPackageLock.unlock();

        // try to fire message
        if(view.getHolder().getSurface().isValid()){
            WseLog.i(TAG, "attachView, fortunately surface is valid, so fire event");
            // The view's current size stands in for a surfaceChanged that may already have fired
            // before this callback was registered.
            final int w = view.getWidth();
            final int h = view.getHeight();

            if(null != mHandler) {
                // CREATE is sent and waited on before SIZE_UPDATE, so the native size update finds
                // the render surface already built.
                mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_CREATE, clientobj));
                mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_SIZE_UPDATE, w, h, clientobj));
            }
        }
        else{
            WseLog.i(TAG, "attachView, unfortunately surface is invalid, " + view.getHolder().getSurface());
        }

        return 0;
    }

    public int deattachView(SurfaceView view, long clientobj, boolean xWareCodecChange) {
        WseLog.i(TAG, "deattachView, sv:" + view + ", client:" + clientobj + "xWareCodecChange:" + xWareCodecChange);
        // Detaching through the holder also unregisters the callback, so surfaceDestroyed will not
        // fire for this client afterwards.
        int ret = deattachHolder(view.getHolder(), clientobj);

        if (0 == ret) {
            // When the flag is set, the native detach notice is skipped even though the EGL
            // surface is still torn down.
            if (!xWareCodecChange) {
                LeJNI.DetachedFromWindow(clientobj);
            }
        }
        return ret;
    }

    public int draw(long clientobj){
        // Checked on the caller thread; the handler checks again, since a detach can happen before
        // the message runs.
        HandlePackage pack = _find(clientobj);
        if(null == pack){
            WseLog.w(TAG, "draw, client handle is NOT valid");
            return -1;
        }

        /* notify trigger draw */
        if(null != mHandler){
            // Fire-and-forget: returns 0 before the frame is drawn, and also when no handler
            // exists yet.
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_DRAW, clientobj));
        }
        return 0;
    }

    public long findAttachedNativeRender(SurfaceView view){
        // Returns 0 when the view has no attached client.
        long clientobj = 0;

        mPackageLock.lock();
        Iterator<HandlePackage> iter = mHandlePackages.iterator();
        while(iter.hasNext()){
            HandlePackage pack = iter.next();
            if(pack.isMe(view)){
                clientobj = pack.xclient;
                break;
            }
        }
        mPackageLock.unlock();
        return clientobj;
    }

    public boolean isRunning(){
        return mRunning;
    }

    public void notifyGLThread(){
        synchronized (mLockNotify) {
            if(null != mHandler){
                // Example: with mNotifySent at 3, this call takes ticket 4 and waits until
                // EVENT_NOTIFY has raised mNotifyDone to 4.
                long ticket = ++mNotifySent;
                mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_NOTIFY));
                // mLockNotify.wait() releases the lock, which lets the GL thread take it to raise
                // mNotifyDone.
                while (mNotifyDone < ticket) {
                    try {
                        mLockNotify.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void queueEvent(Runnable runnable){
        if(null != mHandler){
            // Dropped silently if the handler does not exist yet.
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_QUEUE_EVENT,runnable));
        }
    }

    public void run(){
        WseLog.i(TAG, "thread running...");
        // The looper must exist on this thread before the handler is created below.
        Looper.prepare();

        /* create a default EGL */
        try{
            // A failure is logged rather than rethrown, so the looper still starts.
            mEgl = new GLEgl14(null, 0);
        }
        catch(RuntimeException e){
            WseLog.e(TAG, "Create EGL fail: " + e.toString());
        }

        mHandler = new GLWindowsHandler(this);

        // framework thread notify
        synchronized (mLock) {
            // Set only after mHandler is assigned, so waiters woken here see a usable handler.
            mRunning = true;
            mLock.notify();
        }

        /* handle message looping ... */
        Looper.loop();

        // Reached after shutDown() quits the looper; instance() then sees this thread as
        // terminated once run() returns.
        synchronized (mLock) {
            mRunning = false;
        }
        WseLog.i(TAG, "thread end");
    }

    public void threadShutDown() {
        if(null != mHandler){
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_SHUTDOWN));
        }

        try {
            // make sure the thread we terminated
            join();

            // Reached only after the GL thread has exited, because join() waits for run() to
            // return.
            WseLog.i(TAG, "threadShutDown....ed");
        } catch (java.lang.InterruptedException ie) {
            WseLog.e(TAG, "thread join exception: " + ie.toString());
        }
    }
}
