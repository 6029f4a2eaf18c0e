// Stand-in for the Smaato SDK's Values: the bridge reads one of its static String fields by reflection only (name hidden).
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
