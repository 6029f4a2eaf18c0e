/*
 * Runs a self-rescheduling loop on the main thread that calls every registered FrameListener once
 * per pass. register installs one ForegroundTracker listener and starts the loop; going to
 * background clears scheduled, which ends the loop at its next pass, and returning to foreground
 * restarts it. Listener changes are posted to the main handler, and shared state is guarded by the
 * instance monitor. On API 16 and above each pass is paced by a Choreographer frame callback,
 * below that by a 50 ms delayed post.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Maintains a list of {@link com.dralatec.traceback.FrameListener}, and periodically 
 * notifies them of Choreographer frames until FrameNotifier detects that the application
 * is in background.
 */
public final class FrameNotifier {
	
	/**
	 * A HashSet, so adding a listener twice keeps one copy and call order is unspecified; mutated
	 * only on the main thread inside the monitor.
	 */
	Set<FrameListener> listeners = new HashSet<FrameListener>();
		
	Handler handler;
	
	Choreographer.FrameCallback frameCallback;
	
	/**
	 * True while a loop is live; scheduleFrame checks it so a second loop is not started alongside
	 * the first.
	 */
	boolean scheduled;
	
	private ActivityCallbacksAdapter lifecycleListener;
	
	private static FrameNotifier instance;
	
	public static synchronized FrameNotifier getInstance() {
		if (instance == null) {
			instance = new FrameNotifier();
		}

		return instance;
	}
	
	private FrameNotifier() {
		// Main-looper handler, so listener updates and every loop pass run on the main thread,
		// where Choreographer.getInstance returns the main choreographer.
		handler = new Handler(Looper.getMainLooper());
	}
	
	public synchronized void register() {
		// Guard so repeated register calls add the tracker listener and start the loop only once.
		if (lifecycleListener == null) {
			lifecycleListener = new ActivityCallbacksAdapter() {
				@Override
				public void onAppSentToBackground(Activity activity) {
					stopFrames();
				}

				@Override
				public void onAppReturnedToForeground(Activity activity) {
					scheduleFrame();
				}
			};
			ForegroundTracker.getInstance().addListener(lifecycleListener);
			
			// Does nothing while no listener exists; the first addListener then starts the loop.
			scheduleFrame();
		}
	}
	
	public void addListener(final FrameListener listener) {
		handler.post(new SafeRunnable() {
			@Override
			public void safeRun() {
				synchronized (FrameNotifier.this) {
					listeners.add(listener);
					scheduleFrame();					
				}
			}
		});
	}
	
	public void removeListener(final FrameListener listener) {
		handler.post(new SafeRunnable() {
			@Override
			public void safeRun() {
				synchronized (FrameNotifier.this) {
					listeners.remove(listener);
				}
			}
		});
	}
	
	
	private synchronized void scheduleFrame() {
		if (scheduled || listeners.isEmpty()) {
			return;
		}
		scheduled = true;
		handler.post(new SafeRunnable() {
			@Override
			public void safeRun() {
				synchronized (FrameNotifier.this) {
					if (scheduled) {
						for (FrameListener l : listeners) {
							l.onFrameChanged();
						}
						if (Build.VERSION.SDK_INT >= 16) {
							if (frameCallback == null) {
								frameCallback = new Choreographer.FrameCallback() {
									@Override
									public void doFrame(long frameTimeNanos) {
										// Re-enters the enclosing runnable's run, so the next pass
										// executes the same body and checks scheduled again.
										run();
									}
								};
							}
							Choreographer.getInstance().postFrameCallback(frameCallback);
							
						} else {
							handler.postDelayed(this, 50);							
						}
					} else {
						// Cleared because the callback is bound to this runnable; a later
						// scheduleFrame posts a new runnable that must create its own callback.
						frameCallback = null;
					}
				}
			}
		});
	}
	
	private synchronized void stopFrames() {
		// Only clears the flag; an already posted pass sees it and stops the loop instead of
		// reposting.
		scheduled = false;	
	}

}
