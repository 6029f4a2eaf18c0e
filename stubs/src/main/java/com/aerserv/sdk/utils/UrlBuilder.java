// Stand-in for the AerServ SDK's UrlBuilder: its class literal (the bridge reads one static String field of it by reflection, by a hidden name).
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
