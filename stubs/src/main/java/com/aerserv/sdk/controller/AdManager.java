// Stand-in for the AerServ SDK's AdManager: only its class literal is used.
package com.aerserv.sdk.controller;

public class AdManager {
}
