// Stand-in for RecyclerView of com.android.support:recyclerview-v7: only the members ReflectUtil's scroll listeners extend and call.
// The library is served only as an AAR (with AAR dependencies), which Maven does not put on a class path as it comes.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
