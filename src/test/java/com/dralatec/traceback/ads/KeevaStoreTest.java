/*
 * Runs the key-value store on Robolectric's application context, first through its direct put,
 * get, query and remove methods and then through the task wrappers that write, read and remove one
 * key. Reads after each step check what the store holds.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    /**
     * Every store in these tests gets the same second argument, and only the table name differs.
     */
    private KeevaStore store(String table) {
        return new KeevaStore(RuntimeEnvironment.getApplication(), "secret", table);
    }

    @Test
    public void storesReadsQueriesAndRemovesValues() {
        KeevaStore store = store("values");
        store.putValue("uid_a", "1");
        store.putValue("uid_b", "2");
        store.putValue("other", "3");
        // Writing uid_a again replaces its value, so the read gives 4 and the uid_ prefix count
        // stays at 2 rather than 3.
        store.putValue("uid_a", "4");

        assertEquals("4", store.getValue("uid_a"));
        assertEquals(2, store.countQuery(KeyFilter.create("uid_")));
        HashMap<String, String> expected = new HashMap<>();
        expected.put("uid_a", "4");
        expected.put("uid_b", "2");
        assertEquals(expected, store.getQuery(KeyFilter.create("uid_")));
        // With a limit of 1, only one entry comes back, however many keys the % filter matches.
        assertEquals(1, store.getQueryWithLimit("%", 1).size());

        store.removeValue("uid_a");
        assertNull(store.getValue("uid_a"));
    }

    @Test
    public void tasksWriteAndReplyWithTheStoredValue() {
        KeevaStore store = store("tasks");
        new PutValueTask(store, "key", "value").run();
        AtomicReference<String> reply = new AtomicReference<>();
        // ValueTask hands its result to a callback that stores it in reply, and the assertion
        // right after run() expects it to be there already.
        new ValueTask(store, "key", reply::set).run();
        assertEquals("value", reply.get());

        new RemoveValueTask(store, "key").run();
        new ValueTask(store, "key", reply::set).run();
        // After removal the callback receives null, replacing the earlier value in reply.
        assertNull(reply.get());
    }
}
