// Stand-in for the Smaato SDK's AdReceiveFailed: thrown by the listener callbacks the bridge forwards.
package com.smaato.soma.exception;

public class AdReceiveFailed extends Exception {
}
