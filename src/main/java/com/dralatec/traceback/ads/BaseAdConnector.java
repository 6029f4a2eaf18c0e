package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Routes ad callbacks, JS callbacks, local events and replaced view and media listeners onto the
 * connector thread of the tracking agent. The nested wrappers are inner classes, so each one
 * reaches its connector through the instance that created it.
 */
public class BaseAdConnector {
    /**
     * Every dispatch path reads the connector handler through this agent. The constructor does not
     * check it, so a null agent only fails, with a NullPointerException, when the first event is
     * dispatched.
     */
    private TrackingAgent mAgent;

    /*
     * Forwards each event to the delegate first, then hands it to the
     * tracking listener on the connector thread.
     */
    final class WindowListenerWrapper implements IWindowViewAdListener {
        private BaseAdConnector bridge;
        private IWindowViewAdListener delegate;
        private IWindowViewAdListener trackingListener;

        /**
         * The delegate is called on every event with no null check, so it must be non-null. The
         * tracking listener may be null; the dispatch runnables drop the event in that case.
         */
        WindowListenerWrapper(BaseAdConnector bridge, IWindowViewAdListener delegate,
                              IWindowViewAdListener listener) {
            this.bridge = bridge;
            this.delegate = delegate;
            this.trackingListener = listener;
        }

        @Override
        public final void onAdDisplayed(JSONObject object, Object webViewObject, Object viewObject) {
            // These casts throw ClassCastException if a caller passes any other type. A null
            // argument passes through and reaches both listeners as null.
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            // The delegate runs synchronously on the calling thread. If it throws, the tracking
            // dispatch below is never reached.
            delegate.onAdDisplayed(object, webView, itemView);

            // The handler is created through the bridge, so it uses that bridge's connector. On
            // the connector thread the tracking listener finishes before this method returns; on
            // any other thread it is only queued and runs later.
            bridge.new AdDisplayedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onAdDisplayedExtra(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdDisplayedExtra(object, webView, itemView);

            bridge.new AdDisplayedExtraHandler().run(trackingListener, object, webView,
                    itemView);
        }

        @Override
        public final void onAdClicked(JSONObject object, Object webViewObject, Object extra, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            // The extra argument is passed along untyped in both directions; only the web view and
            // the item view are cast.
            delegate.onAdClicked(object, webView, extra, itemView);

            bridge.new AdClickedHandler().run(trackingListener, object, webView, extra,
                    itemView);
        }

        @Override
        public final void onAdClickedFromJs(JSONObject object, Object webViewObject, Object extra, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdClickedFromJs(object, webView, extra, itemView);

            bridge.new AdClickedFromJsHandler().run(trackingListener, object, webView, extra,
                    itemView);
        }

        @Override
        public final void onAdClosed(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdClosed(object, webView, itemView);

            bridge.new AdClosedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onViewAttached(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onViewAttached(object, webView, itemView);

            bridge.new ViewAttachedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onCustomEvent(JSONObject data, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onCustomEvent(data, webView, itemView);

            bridge.new CustomEventHandler().run(trackingListener, data, webView, itemView);
        }

        @Override
        public final void onWebChromeClientEvent(JSONObject object, Object webViewObject, Object extra,
                                                 Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onWebChromeClientEvent(object, webView, extra, itemView);

            bridge.new WebChromeClientEventHandler().run(trackingListener, object, webView,
                    extra, itemView);
        }
    }

    /**
     * Wraps a JsCallback so that its results and errors are delivered on the connector thread
     * instead of the thread that produced them.
     */
    final class JsCallbackWrapper implements JsCallback {

        private BaseAdConnector bridge;
        final JsCallback callback;

        JsCallbackWrapper(BaseAdConnector bridge, JsCallback callback) {
            this.bridge = bridge;
            this.callback = callback;
        }

        /**
         * Holds a single result until the connector thread runs it. Whatever string was passed,
         * null included, reaches the wrapped callback unchanged.
         */
        final class ResultDispatch
        extends SafeRunnable
        {
            private JsCallbackWrapper wrapper;
            private String result;

            ResultDispatch(JsCallbackWrapper wrapper, String result)
            {
                super();
                this.wrapper = wrapper;
                this.result = result;
            }

            @Override
            public final void safeRun()
            {
                wrapper.callback.onResult(result);
            }
        }

        @Override
        public final void onResult(String result) {
            // This always posts, even from the connector thread, so the wrapped callback never
            // runs inside the caller's stack. Results and errors reach it in the order they were
            // posted.
            bridge.postOnConnectorThread(new ResultDispatch(this, result));
        }

        final class ErrorDispatch
        extends SafeRunnable
        {
            private JsCallbackWrapper wrapper;
            private String error;

            ErrorDispatch(JsCallbackWrapper wrapper, String error)
            {
                super();
                this.wrapper = wrapper;
                this.error = error;
            }

            @Override
            public final void safeRun()
            {
                wrapper.callback.onError(error);
            }
        }

        @Override
        public final void onError(String error) {
            bridge.postOnConnectorThread(new ErrorDispatch(this, error));
        }
    }

    /**
     * This runnable performs the listener swap itself, so the swap happens only when the runnable
     * is run, not when it is constructed.
     */
    final class ClickListenerReplacer
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final View.OnClickListener listener;
        private View view;

        ClickListenerReplacer(BaseAdConnector bridge, View targetView, View.OnClickListener clickListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = clickListener;
        }

        /**
         * This wrapper is the listener installed on the view. It keeps the replacer so it can
         * reach the original listener and the connector.
         */
        final class ClickWrapper
        implements View.OnClickListener
        {
            final ClickListenerReplacer owner;

            ClickWrapper(ClickListenerReplacer listener)
            {
                super();
                owner = listener;
            }

            final class ClickDispatch
            extends SafeRunnable
            {
                private ClickWrapper wrapper;
                private View view;

                ClickDispatch(ClickWrapper wrapper, View view)
                {
                    super();
                    this.wrapper = wrapper;
                    this.view = view;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onClick(view);
                }
            }

            @Override
            public final void onClick(View view)
            {
                // The click is only queued here. The original listener runs later on the connector
                // thread, after the view has finished its own click handling.
                owner.owner.postOnConnectorThread(new ClickDispatch(this, view));
            }
        }

        @Override
        public final void safeRun()
        {
            // A fresh wrapper is created on each run. What happens to the view's previous listener
            // is left to the agent.
            owner.getAgent().replaceOnClickListener(view, new ClickWrapper(this));
        }
    }

    /**
     * Same pattern as the click replacer, applied to touch events.
     */
    final class TouchListenerReplacer
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final View.OnTouchListener listener;
        private View view;

        TouchListenerReplacer(BaseAdConnector bridge, View targetView, View.OnTouchListener touchListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = touchListener;
        }

        final class TouchWrapper
        implements View.OnTouchListener
        {
            final TouchListenerReplacer owner;

            TouchWrapper(TouchListenerReplacer listener)
            {
                super();
                owner = listener;
            }

            final class TouchDispatch
            extends SafeRunnable
            {
                private MotionEvent event;
                private TouchWrapper wrapper;
                private View view;

                TouchDispatch(TouchWrapper wrapper, View view, MotionEvent motionEvent)
                {
                    super();
                    this.wrapper = wrapper;
                    this.view = view;
                    event = motionEvent;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onTouch(view, event);
                }
            }

            @Override
            public final boolean onTouch(View view, MotionEvent event)
            {
                // The original listener runs after this method has returned, so its boolean result
                // is discarded. Because false is returned, the view's own onTouchEvent still
                // decides how the gesture is handled.
                owner.owner.postOnConnectorThread(new TouchDispatch(this, view, event));
                // never consumes the touch event
                return false;
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnTouchListener(view, new TouchWrapper(this));
        }
    }

    /**
     * Targets a view. The player variant below targets a MediaPlayer directly; both install their
     * wrapper through overloads of the same agent method.
     */
    final class PreparedListenerReplacer extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnPreparedListener listener;
        private View view;

        PreparedListenerReplacer(BaseAdConnector bridge, View targetView, MediaPlayer.OnPreparedListener preparedListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = preparedListener;
        }

        final class PreparedWrapper implements MediaPlayer.OnPreparedListener {

            final PreparedListenerReplacer owner;

            PreparedWrapper(PreparedListenerReplacer listener) {
                super();
                owner = listener;
            }

            final class PreparedDispatch extends SafeRunnable {

                private PreparedWrapper wrapper;
                private MediaPlayer mp;

                PreparedDispatch(PreparedWrapper wrapper, MediaPlayer mediaPlayer) {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun() {
                    wrapper.owner.listener.onPrepared(mp);
                }
            }

            @Override
            public final void onPrepared(MediaPlayer mp) {
                // The original onPrepared runs later on the connector thread, so anything it does,
                // such as starting playback, happens after this callback has already returned to
                // the player.
                owner.owner.postOnConnectorThread(new PreparedDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun() {
            owner.getAgent().replaceOnMediaPreparedListener(view, new PreparedWrapper(this));
        }

    }

    /**
     * Same as the view-based prepared replacer, but the wrapper is attached to the given
     * MediaPlayer itself.
     */
    final class PlayerPreparedReplacer extends SafeRunnable {

        final BaseAdConnector owner;
        final MediaPlayer.OnPreparedListener listener;
        private MediaPlayer mp;

        PlayerPreparedReplacer(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener preparedListener) {
            super();
            owner = bridge;
            mp = mediaPlayer;
            listener = preparedListener;
        }

        final class PlayerPreparedWrapper implements MediaPlayer.OnPreparedListener {

            final PlayerPreparedReplacer owner;

            PlayerPreparedWrapper(PlayerPreparedReplacer preparedReplacer) {
                super();
                owner = preparedReplacer;
            }

            final class PlayerPreparedDispatch extends SafeRunnable {

                private PlayerPreparedWrapper wrapper;
                private MediaPlayer mp;

                PlayerPreparedDispatch(PlayerPreparedWrapper preparedWrapper, MediaPlayer mediaPlayer) {
                    super();
                    wrapper = preparedWrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun() {
                    wrapper.owner.listener.onPrepared(mp);
                }
            }

            @Override
            public final void onPrepared(MediaPlayer mp) {
                owner.owner.postOnConnectorThread(new PlayerPreparedDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun() {
            owner.getAgent().replaceOnMediaPreparedListener(mp, new PlayerPreparedWrapper(this));
        }

    }

    /**
     * Wraps an info listener on a MediaPlayer. The what and extra codes are captured at callback
     * time and replayed unchanged.
     */
    final class InfoListenerReplacer
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnInfoListener listener;
        private MediaPlayer mp;

        InfoListenerReplacer(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener infoListener)
        {
            super();
            owner = bridge;
            mp = mediaPlayer;
            listener = infoListener;
        }

        final class InfoWrapper
        implements MediaPlayer.OnInfoListener
        {
            final InfoListenerReplacer owner;

            InfoWrapper(InfoListenerReplacer listener)
            {
                super();
                owner = listener;
            }

            final class InfoDispatch
            extends SafeRunnable
            {
                private InfoWrapper wrapper;
                private int extra;
                private MediaPlayer mp;
                private int what;

                InfoDispatch(InfoWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                    this.extra = extra;
                    this.what = what;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onInfo(mp, what, extra);
                }
            }

            @Override
            public final boolean onInfo(MediaPlayer mp, int what, int extra)
            {
                // The original listener's answer is lost because it runs later. The player always
                // sees the info as unhandled.
                owner.owner.postOnConnectorThread(new InfoDispatch(this, mp, what, extra));
                // always reports the info as not handled
                return false;
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaInfoListener(mp, new InfoWrapper(this));
        }
    }

    /**
     * Completion wrapper for a view target. PlayerCompletionReplacer is the variant that targets a
     * MediaPlayer.
     */
    final class MediaCompletionReplacer
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnCompletionListener listener;
        private View view;

        MediaCompletionReplacer(BaseAdConnector bridge, View targetView, MediaPlayer.OnCompletionListener listener)
        {
            super();
            owner = bridge;
            view = targetView;
            this.listener = listener;
        }

        final class CompletionWrapper
        implements MediaPlayer.OnCompletionListener
        {
            final MediaCompletionReplacer owner;

            CompletionWrapper(MediaCompletionReplacer replacer)
            {
                super();
                owner = replacer;
            }

            final class CompletionDispatch
            extends SafeRunnable
            {
                private CompletionWrapper wrapper;
                private MediaPlayer mp;

                CompletionDispatch(CompletionWrapper wrapper, MediaPlayer mediaPlayer)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onCompletion(mp);
                }
            }

            @Override
            public final void onCompletion(MediaPlayer mp)
            {
                // Completion is queued like the other media callbacks, so the original listener
                // never runs on the player's callback thread.
                owner.owner.postOnConnectorThread(new CompletionDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaCompletionListener(view, new CompletionWrapper(this));
        }
    }

    final class PlayerCompletionReplacer
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnCompletionListener listener;
        private MediaPlayer mp;

        PlayerCompletionReplacer(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener)
        {
            super();
            owner = bridge;
            mp = mediaPlayer;
            this.listener = listener;
        }

        final class PlayerCompletionWrapper
        implements MediaPlayer.OnCompletionListener
        {
            final PlayerCompletionReplacer owner;

            PlayerCompletionWrapper(PlayerCompletionReplacer replacer)
            {
                super();
                owner = replacer;
            }

            final class PlayerCompletionDispatch
            extends SafeRunnable
            {
                private PlayerCompletionWrapper wrapper;
                private MediaPlayer mp;

                PlayerCompletionDispatch(PlayerCompletionWrapper wrapper, MediaPlayer mediaPlayer)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onCompletion(mp);
                }
            }

            @Override
            public final void onCompletion(MediaPlayer mp)
            {
                owner.owner.postOnConnectorThread(new PlayerCompletionDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaCompletionListener(mp, new PlayerCompletionWrapper(this));
        }
    }

    /**
     * There is one handler class per listener event. Each run call wraps its arguments in a
     * Dispatch and sends it through runOnConnectorThread.
     */
    final class AdDisplayedHandler
    {
        AdDisplayedHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private AdDisplayedHandler callback;
            private IWindowViewAdListener listener;
            private JSONObject data;
            private WebView webView;
            private View itemView;

            Dispatch(AdDisplayedHandler callback, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View adCloseView)
            {
                super();
                this.callback = callback;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun()
            {
                // A null tracking listener is accepted: the event is silently dropped instead of
                // throwing on the connector thread.
                if (listener != null)
                {
                    listener.onAdDisplayed(data, webView, itemView);
                }
            }
        }

        /**
         * On the connector thread the dispatch runs inline, ahead of runnables that were already
         * queued; from any other thread it is posted.
         */
        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView)
        {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    final class AdDisplayedExtraHandler
    {
        AdDisplayedExtraHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private AdDisplayedExtraHandler owner;
            private IWindowViewAdListener listener;
            private JSONObject data;
            private WebView webView;
            private View itemView;

            Dispatch(AdDisplayedExtraHandler owner, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View adCloseView)
            {
                super();
                this.owner = owner;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun()
            {
                if (listener != null)
                {
                    listener.onAdDisplayedExtra(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView)
        {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    /**
     * Unlike the display handlers, the item view here is carried as Object, next to the untyped
     * extra.
     */
    final class AdClickedHandler {
        AdClickedHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener listener;
            private Object itemView;
            private JSONObject data;
            private WebView webView;
            private Object extra;
            private AdClickedHandler owner;

            Dispatch(AdClickedHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                if (listener != null) {
                    listener.onAdClicked(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    final class AdClickedFromJsHandler {

        AdClickedFromJsHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener actionListener;
            private JSONObject data;
            private AdClickedFromJsHandler owner;
            private Object itemView;
            private WebView webView;
            private Object extra;

            Dispatch(AdClickedFromJsHandler owner, IWindowViewAdListener actionListener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.actionListener = actionListener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                if (actionListener != null) {
                    actionListener.onAdClickedFromJs(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    final class AdClosedHandler {

        AdClosedHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener actionListener;
            private JSONObject data;
            private AdClosedHandler owner;
            private WebView webView;
            private View itemView;

            Dispatch(AdClosedHandler owner, IWindowViewAdListener actionListener, JSONObject data, WebView webView, View adCloseView) {
                super();
                this.owner = owner;
                this.actionListener = actionListener;
                this.data = data;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun() {
                if (actionListener != null) {
                    actionListener.onAdClosed(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    final class CustomEventHandler {

        CustomEventHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener listener;
            private JSONObject data;
            private CustomEventHandler owner;
            private WebView webView;
            private View itemView;

            Dispatch(CustomEventHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, View adCloseView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun() {
                if (listener != null) {
                    listener.onCustomEvent(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    final class WebChromeClientEventHandler {
        WebChromeClientEventHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {
            private IWindowViewAdListener listener;
            private Object itemView;
            private JSONObject data;
            private WebChromeClientEventHandler owner;
            private Object extra;
            private WebView webView;

            Dispatch(WebChromeClientEventHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                if (listener != null) {
                    listener.onWebChromeClientEvent(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    final class ViewAttachedHandler
    {
        ViewAttachedHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private IWindowViewAdListener listener;
            private JSONObject data;
            private ViewAttachedHandler owner;
            private WebView webView;
            private View adCloseView;

            Dispatch(ViewAttachedHandler owner, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View closeView)
            {
                super();
                this.owner = owner;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                adCloseView = closeView;
            }

            @Override
            public final void safeRun()
            {
                if (listener != null)
                {
                    listener.onViewAttached(data, webView, adCloseView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View adCloseView)
        {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, adCloseView));
        }
    }

    /**
     * Adapts activity-based ad callbacks. Every event is tagged with the event name fixed at
     * construction, and the Activity is passed in place of an item view.
     */
    final class ActivityListener implements IActivityAdListener {

        private String eventName;
        private BaseAdConnector owner;

        ActivityListener(BaseAdConnector owner, String eventName) {
            super();
            this.owner = owner;
            this.eventName = eventName;
        }

        @Override
        public final void onAdDisplayed(JSONObject data, Object webViewObject, Object activityObject) {
            // Throws ClassCastException if the caller passes anything other than a WebView or an
            // Activity; null values pass through.
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEvent(owner.EVENT_INTG_AD_DISPLAYED, eventName, data, webView, activity);
        }

        @Override
        public final void onAdDisplayedExtra(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEvent(owner.EVENT_INTG_AD_DISPLAYED_EXTRA, eventName, data, webView, activity);
        }

        @Override
        public final void onAdClicked(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Events that carry an extra argument use the WithExtra dispatch variant. All other
            // events drop nothing, since they have no extra.
            owner.dispatchActivityEventWithExtra(owner.EVENT_INTG_AD_CLICKED, eventName, data, webView, extra, activity);
        }

        @Override
        public final void onAdClickedFromJs(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEventWithExtra(owner.EVENT_INTG_AD_CLICKED, eventName, data, webView, extra, activity);
        }

        @Override
        public final void onAdClosed(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEvent(owner.EVENT_INTG_AD_CLOSED, eventName, data, webView, activity);
        }

        @Override
        public final void onViewAttached(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEvent(owner.EVENT_INTG_WEBVIEW_ATTACHED, eventName, data, webView, activity);
        }

        @Override
        public final void onCustomEvent(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEvent(owner.EVENT_CUSTOM, eventName, data, webView, activity);
        }

        @Override
        public final void onWebChromeClientEvent(JSONObject data, Object webViewObject, Object extra,
                                                 Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchActivityEventWithExtra(owner.EVENT_WEB_CHROME_CLIENT, eventName, data, webView, extra, activity);
        }
    }

    /**
     * Wraps a LocalEvent so its onEvent runs on the connector thread.
     */
    final class LocalEventWrapper extends LocalEvent {
        private BaseAdConnector owner;
        final LocalEvent localEvent;

        LocalEventWrapper(BaseAdConnector owner, LocalEvent localEvent) {
            this.owner = owner;
            this.localEvent = localEvent;
        }

        @Override
        public final void onEvent(JSONObject data, Object ... args) {
            // The broadcast receiver is copied onto the wrapped event synchronously, on the
            // calling thread, before posting. The wrapped event therefore already holds it when
            // onEvent runs later.
            localEvent.setBroadcastReceiver(getBroadcastReceiver());
            // This always posts directly to the connector handler, even from the connector thread,
            // so it is never run inline.
            owner.getAgent().getConnectorHandler().post(new LocalEventDispatch(this, data, args));
        }

        final class LocalEventDispatch extends SafeRunnable {

            private JSONObject data;
            private Object[] args;
            private LocalEventWrapper wrapper;

            LocalEventDispatch(LocalEventWrapper wrapper, JSONObject data, Object[] args) {
                super();
                this.wrapper = wrapper;
                this.data = data;
                this.args = args;
            }

            @Override
            public final void safeRun() {
                // The args array is the same one the caller passed; no copy is made here, so
                // changes to it before this runs are visible to the wrapped event.
                wrapper.localEvent.onEvent(data, args);
            }
        }
    }

    public BaseAdConnector(TrackingAgent agent) {
        this.mAgent = agent;
    }

    public TrackingAgent getAgent() {
        return mAgent;
    }

    /**
     * The handler is fetched from the agent on every call, not cached here.
     */
    final Handler getConnectorLooper() {
        return mAgent.getConnectorHandler();
    }

    /**
     * This always queues, even when already on the connector thread, so the runnable runs after
     * the current message finishes. The boolean returned by Handler.post is ignored, so if the
     * looper has quit the runnable is silently dropped.
     */
    final void postOnConnectorThread(Runnable runnable) {
        getConnectorLooper().post(runnable);
    }

    /**
     * On the connector thread the runnable completes before this returns and can run ahead of work
     * queued earlier with postOnConnectorThread. On any other thread it is queued behind that
     * work.
     */
    final void runOnConnectorThread(Runnable runnable) {
        // This compares thread identity with the thread of the handler's looper; any other thread
        // takes the post path.
        if (getConnectorLooper().getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            getConnectorLooper().post(runnable);
        }
    }


}
