// Stand-in for the Fyber SDK's MediationUserActivityListener: only the members the bridges call.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
