package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Loads a bundled connector by its class name, when the app has it, and starts it. */
final class ConnectorClassLoadTask extends SafeRunnable {
    private final ConnectorManager manager;
    private final String className;
    private final Context context;
    private final List list;
    private final String name;

    ConnectorClassLoadTask(ConnectorManager manager, String className, Context context, List list, String name) {
        this.manager = manager;
        this.className = className;
        this.context = context;
        this.list = list;
        this.name = name;
    }

    @Override
    public void safeRun() throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        IConnector connector = (IConnector) cls.getConstructor(Context.class, IAgent.class).newInstance(context, manager.agent);
        ConnectorManager.startConnector(manager, connector, name, list, context, connector.getSdkVersion());
    }
}
