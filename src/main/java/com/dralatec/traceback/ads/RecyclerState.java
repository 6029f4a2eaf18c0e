package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of a RecyclerView for scripts: the adapter position of the first item shown (offset), the number of
 * items shown (size), the adapter's item count (count) and whether an adapter is set (loaded).
 */
public final class RecyclerState extends AbstractFieldState {

    /**
     * Kept by a scroll listener: updates the states recorded with it each time the list scrolls. Works with the
     * RecyclerView of the support library and of androidx alike.
     */
    public static final class StateTracker {
        private List<RecyclerState> states = new CopyOnWriteArrayList<>();

        public final void record(RecyclerState state) {
            states.add(state);
        }

        public final void track(ViewGroup list) throws Exception {
            Object adapter = call(list, "getAdapter");
            int count = adapter != null ? ((Number) call(adapter, "getItemCount")).intValue() : 0;
            int offset = list.getChildCount() > 0
                    ? ((Number) call(list, "getChildAdapterPosition", list.getChildAt(0))).intValue() : 0;
            for (RecyclerState state : states) {
                state.setState(offset, list.getChildCount(), adapter != null, count);
            }
        }

        private static Object call(Object target, String name, Object... args) throws Exception {
            List<Object> values = args.length > 0 ? java.util.Arrays.asList(args) : Collections.emptyList();
            return ReflectUtil2.findMethod(target, name, values).invoke(target, args);
        }
    }
}
