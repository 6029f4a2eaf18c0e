// Stand-in for the Smaato SDK's StartingVideoFailed: thrown by the listener callbacks the bridge forwards.
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
