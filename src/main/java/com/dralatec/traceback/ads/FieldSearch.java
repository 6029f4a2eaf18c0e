/*
 * Holds the configuration for a field search: a checker, an optional getter, the field names, a
 * maximum depth and a set of numeric limits, all assembled through the nested Builder. The Builder
 * writes into one FieldSearch from the start, so build returns that same object and any setter
 * called afterwards still changes it. Callers then compare their running counts against the limits
 * through the reaches checks and getBoundedValue, which all read the one shared Options instance.
 * Options also supplies value equality, so two configurations with the same settings and the same
 * checker and getter classes compare equal.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.ObjectFieldChecker;

import java.util.List;

public final class FieldSearch {
    private ObjectFieldChecker checker;
    private FieldGetter getter;
    private Options options = new Options();

    public static final class Builder {
        /**
         * Only one instance is ever filled in place, so calling build twice returns the same
         * object, and the second call overwrites checker, getter, fields and depth.
         */
        private FieldSearch config = new FieldSearch();
        public final Builder setMinDepth(int n) {
            config.options.minDepth = n; return this; }
        public final Builder setThreshold(int n) {
            config.options.threshold = n; return this; }
        public final Builder setFallbackValue(int n) {
            config.options.fallbackValue = n; return this; }
        public final Builder setLimitA(int n) {
            config.options.limitA = n; return this; }
        public final Builder setLimitB(int n) {
            config.options.limitB = n; return this; }
        public final Builder setLimitC(int n) {
            config.options.limitC = n; return this; }
        public final Builder setEnabled(boolean b) {
            config.options.enabled = b; return this; }
        public final Builder setExtra(Object obj) {
            config.options.extra = obj; return this; }
        public final Builder setThresholdUnbounded(boolean b) {
            // True stores -1, so getBoundedValue returns the fallback for any score of -1 or more;
            // false stores Integer.MAX_VALUE, so only a score of exactly that value does. The
            // three limit setters below follow the same pattern for their reaches checks.
            config.options.threshold = b ? -1 : Integer.MAX_VALUE; return this; }
        public final Builder setLimitAUnbounded(boolean b) {
            config.options.limitA = b ? -1 : Integer.MAX_VALUE; return this; }
        public final Builder setLimitBUnbounded(boolean b) {
            config.options.limitB = b ? -1 : Integer.MAX_VALUE; return this; }
        public final Builder setLimitCUnbounded(boolean b) {
            config.options.limitC = b ? -1 : Integer.MAX_VALUE; return this; }
        public final FieldSearch build(ObjectFieldChecker checker, List<String> fieldNames, int depth) {
            // Passes a null getter, so getGetter returns null and the stored getter class stays
            // null.
            return buildWithGetter(checker, null, fieldNames, depth); }
        public final FieldSearch buildWithGetter(ObjectFieldChecker checker, FieldGetter getter, List<String> fields, int depth) {
            // Only the classes of checker and getter are recorded in Options, so equality ignores
            // which instances were passed; checker must be non-null because getClass is called on
            // it.
            config.checker = checker; config.getter = getter; config.options.fieldNames = fields; config.options.depth = depth; config.options.checkerClass = checker.getClass(); config.options.getterClass = getter != null ? getter.getClass() : null;
            return config;
        }
    }

    private FieldSearch() {}

    public final ObjectFieldChecker getChecker() { return checker; }
    public final FieldGetter getGetter() { return getter; }
    public final List<String> getFieldNames() { return options.fieldNames; }
    public final int getMaxDepth() { return options.depth; }
    public final boolean reachesMinDepth(int depth) {
        // With the default minDepth of -1, every depth of -1 or more counts as reached.
        return depth >= options.minDepth; }
    public final int getBoundedValue(int rawScore) {
        // Example: threshold 10 and fallback 5 give 5 for a score of 12 and 0 for a score of 3;
        // with both left at their default of -1, any score of -1 or more yields -1.
        boolean shouldReturnFallback = rawScore >= options.threshold;
        return shouldReturnFallback ? options.fallbackValue : 0; }
    public final boolean reachesLimitA(int matchCount) {
        // The default limitA is -1, so any non-negative count reaches it, while limitB and limitC
        // default to Integer.MAX_VALUE and are reached only at that value unless set.
        return matchCount >= options.limitA; }
    public final boolean reachesLimitB(int objectCount) {
        int objCount = objectCount;
        return objCount >= options.limitB; }
    public final boolean reachesLimitC(int fieldCount) {
        return fieldCount >= options.limitC; }
    public final boolean isEnabled() { return options.enabled; }
    /**
     * Returns the live Options object rather than a copy, so changing it later also changes this
     * search along with its equality and hash.
     */
    public final Options configureClass(Class cls) { options.targetClass = cls;
        return options; }
    static final class Options {
        private Class checkerClass;
        private Class getterClass;
        private Class targetClass;
        private List<String> fieldNames;
        private int depth;
        private int minDepth = -1; private int threshold = -1; private int fallbackValue = -1;
        private int limitA = -1; private int limitC = Integer.MAX_VALUE; private int limitB = Integer.MAX_VALUE;
        private boolean enabled = false; private Object extra;
        /**
         * Compares every setting, including the target, checker and getter classes, the field list
         * and extra; hashCode combines the same fields, so the two stay consistent.
         */
        @Override public final boolean equals(Object o) { if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false; Options options = (Options) o;
            if (depth != options.depth) return false; if (minDepth != options.minDepth) return false;
            if (threshold != options.threshold) return false; if (fallbackValue != options.fallbackValue) return false;
            if (limitA != options.limitA) return false; if (limitB != options.limitB) return false;
            if (limitC != options.limitC) return false; if (enabled != options.enabled) return false;
            if (targetClass != null ? !targetClass.equals(options.targetClass) : options.targetClass != null)
                return false; if (checkerClass != null ? !checkerClass.equals(options.checkerClass) : options.checkerClass != null)
                return false; if (getterClass != null ? !getterClass.equals(options.getterClass) : options.getterClass != null)
                return false; if (fieldNames != null ? !fieldNames.equals(options.fieldNames) : options.fieldNames != null)
                return false;
            return extra != null ? extra.equals(options.extra) : options.extra == null; }
        @Override public final int hashCode() { int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (checkerClass != null ? checkerClass.hashCode() : 0);
            result = 31 * result + (getterClass != null ? getterClass.hashCode() : 0);
            result = 31 * result + (fieldNames != null ? fieldNames.hashCode() : 0); result = 31 * result + depth;
            result = 31 * result + minDepth; result = 31 * result + threshold;
            result = 31 * result + fallbackValue; result = 31 * result + limitA; result = 31 * result + limitC;
            result = 31 * result + limitB; result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0); return result; }
    }
}
