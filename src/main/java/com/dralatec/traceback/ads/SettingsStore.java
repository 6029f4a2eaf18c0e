package com.dralatec.traceback.ads;

/** The connector manager's store of settings; the code keeps one and reads nothing from it yet. */
final class SettingsStore {
}
