package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IConnector;

/**
 * The start state of one connector (callers also name it ConnectorWrapper): each step and failure is reported to the
 * app's status listener.
 */
final class ConnectorState {
    enum Step { ACCEPTED, INIT }

    enum Failure { SDK_MISMATCH, NOT_SUPPORTED, EXCEPTION, DECODE_FAILED }

    private final IConnector connector;
    private final ConnectorStatusListener listener;

    ConnectorState(IConnector connector, ConnectorStatusListener listener) {
        this.connector = connector;
        this.listener = listener;
    }

    final void setStep(Step step) {
        report(step.name(), null);
    }

    final void setFailure(Failure failure) {
        report(failure.name(), connector.getSdkVersion());
    }

    private void report(String status, String message) {
        if (listener != null) {
            listener.onStatusReceived(connector.getConnectorName(), status, message);
        }
    }
}
