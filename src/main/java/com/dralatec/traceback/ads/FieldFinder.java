package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Finds fields inside a container object by reflective deep search,
 * caching the field paths that led to a match per search options
 *
 */
public final class FieldFinder {
    private static char[] encodedStrings = {};
    private static long stringKey = 2641586982489924260L;
    private Map<FieldSearch.Options, FieldScopeStack> cachedTypes;
    private boolean logEnabled;

    public FieldFinder() {
        this.cachedTypes = new HashMap<>();
        this.logEnabled = TracebackCore.getInstance().isAdvertisingEnabled();
    }

    /**
     * Finds first field based on matching package name in field's type,
     * and checking if it reaches {@code checker} using {@code getter}
     *
     * @param container container to search in
     * @param checker check to apply
     * @param getter extract field array from object
     * @param packages package names of interest
     * @param maxLevels max depth
     * @param obfuscated sets the builder's limit A as unbounded
     * @param <T> result type
     * @return field or {@code null}
     */
    public final <T> ObjectField<T> findField(Object container, ObjectFieldChecker checker, FieldGetter getter, List<String> packages, int maxLevels, boolean obfuscated) {
        FieldSearch search = new FieldSearch.Builder().setLimitAUnbounded(obfuscated)
                .buildWithGetter(checker, getter, packages, maxLevels);
        return search(container, search);
    }

    public final <T> ObjectField<T> search(Object object, FieldSearch search) {
        final long t = System.currentTimeMillis();
        FieldSearch.Options cachedOptions = search.configureClass(object.getClass());
        FieldScopeStack fieldScopeStack = cachedTypes.get(cachedOptions);

        final boolean cached = fieldScopeStack != null;
        ObjectField<T> field;
        // FIRST TRY CACHE
        if(cached
                && ((field = searchCached(object, fieldScopeStack)) != null)
                && matches(search.getChecker(), field)) {
            // found through fast path
            logFound(field, object, decode(0, 19, '\u0528').intern() + (System.currentTimeMillis() - t) + decode(19, 2, '\u37c2').intern());
            return field;
        } else {
            // if cached not found, remove the cache for these options
            if(cached) {
                logError(object, decode(21, 9, '\0').intern());
                cachedTypes.remove(cachedOptions);
            }
        }
        // NO CACHE: TRY EXPLORING
        SearchState<T> searchState = new SearchState<>(search);
        // first object is fake field
        if((field = searchObject(object, searchState, 0, null)) != null) {
            logFound(field, object, decode(30, 9, '\u43a3').intern() + (System.currentTimeMillis() - t) +
                    decode(39, 4, '\0').intern() + searchState.visited().size() + decode(43, 15, '\uce9d').intern());
            // cache if matches
            cachedTypes.put(cachedOptions, searchState.getScopeStack());
            return field;
        }
        // NOT FOUND
        logFound(null, object, decode(58, 13, '\uc492').intern() + (System.currentTimeMillis() - t) +
                decode(39, 4, '\0').intern() + searchState.visited().size() + decode(43, 15, '\uce9d').intern());
        return null;
    }

    private <T> ObjectField<T> searchCached(Object container, FieldScopeStack cachedFields) {
        // replay the cached field path scope by scope
        try {
            List<Field> path = cachedFields.getScopes().get(0);
            ObjectField<T> field = wrapChain(container, path, null);
            return searchPath(field, cachedFields, 1);
        } catch (Exception e) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), decode(90, 35, '\0').intern(), e);
        }
        return null;
    }

    private <T> ObjectField<T> searchPath(ObjectField<T> rootField, FieldScopeStack fields, int level) {
        // reached end
        if (level >= fields.getScopes().size()) {
            return rootField;
        }
        List<Field> scope = fields.getScopes().get(level);
        Object container = rootField.getValue();
        // expand & wrap
        List expanded = expandContainer(container, true, true);
        if (expanded != null) {
            for (Object item : expanded) {
                try {
                    ObjectField wrapped = wrapChain(
                            item,
                            scope,
                            wrapElement(container, item, rootField)
                    );
                    if (wrapped != null) {
                        ObjectField<T> result = searchPath(wrapped, fields, level + 1);
                        return result;
                    }
                } catch (Exception e) {
                    // ignore since we might test on fields that are
                    // encapsulated with WeakReference where obj is null
                }
            }
        } else {
            LogUtils.LogError(decode(71, 19, '\0').intern(), decode(125, 37, '\ua1e7').intern() + container.getClass());
        }
        return null;
    }

    private static <T> ObjectField<T> wrapChain(
            Object container,
            List<Field> scope,
            ObjectField parent) throws IllegalAccessException {
        ObjectField<T> field = parent;
        for (Field innerField : scope) {
            Object innerContainer;
            if (WeakReference.class.isAssignableFrom(innerField.getType())) {
                // noinspection unchecked
                innerContainer = ((WeakReference) innerField.get(container)).get();
            } else {
                // trust cache
                innerContainer = innerField.get(container);
            }
            // wrap & descend
            field = new FieldValueAccessor<>(innerField, container, field);
            container = innerContainer;
        }
        return field;
    }

    /**
     * Deep-search of matching field
     *
     * @param object inside which it searches
     * @param state state of search
     * @param level current level (depth)
     * @param root cached parent
     * @param <T> type of parameter
     * @return {@code Field} or {@code null} if none found
     */
    @SuppressWarnings("unchecked")
    private <T> ObjectField<T> searchObject(Object object, SearchState<T> state, int level, ObjectField root) {
        if(level == state.getSearch().getMaxDepth() || object == null || state.visited().contains(object)) {
            return null;
        }
        if(level > 0 && object instanceof Activity) {
            return null;
        }
        // prevent looping search
        state.visited().add(object);

        try {
            Field[] fields;
            if(state.getSearch().getGetter()!=null) {
                // fast path: field tree has been pre-determined
                fields = state.getSearch().getGetter().get(object);
            } else {
                Class clazz = object.getClass();
                int maxParentDepth = state.getSearch().getBoundedValue(level);
                fields = clazz.getDeclaredFields();
                for(int i=0; clazz != null && i != maxParentDepth; clazz = clazz.getSuperclass(), i++) {
                    fields = ReflectUtil2.concatFields(
                            fields,
                            clazz.getDeclaredFields()
                    );
                }
            }
            // iterate through all fields of container
            FieldScopeStack scopeStack = state.getScopeStack();
            for (Field field : fields) {
                field.setAccessible(true);
                scopeStack.addField(field);
                ObjectField result = searchValue(new FieldValueAccessor(field, object, root), state, level);
                if(result!=null) {
                    if(!state.stopAtFirst()) {
                        return result;
                    }
                }
                scopeStack.removeField(field);
            }
        } catch (Throwable e) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), decode(162, 25, '\u12d2').intern(), e);
        }
        return null;
    }

    private ObjectField searchValue(ObjectField field, SearchState state, int level) {
        Object object = field.getValue();
        if(state.visited().contains(object)
                || state.found().contains(object)) {
            return null;
        }
        if(state.getSearch().reachesMinDepth(level)
                && matches(state.getSearch().getChecker(), field)) {
            if(state.stopAtFirst()) {
                state.addFound(object);
            }
            return field;
        }
        // unwrap weak references to objects of allowed packages
        if(object instanceof WeakReference) {
            WeakReference reference = (WeakReference) object;
            if(reference.get() != null
                    && state.getSearch().reachesLimitA(level)) {
                List<String> packages = state.getSearch().getFieldNames();
                Object referent = reference.get();
                if(referent != null && ReflectUtil2.isAllowedPackage(referent.getClass(), packages)) {
                    return searchObject(reference.get(), state, level + 1, field);
                }
            }
        }
        // descend into objects of allowed packages
        ObjectField result = null;
        List<String> packages = state.getSearch().getFieldNames();
        if(object != null && ReflectUtil2.isAllowedPackage(object.getClass(), packages)) {
            return searchObject(object, state, level + 1, field);
        }

        if(state.getSearch().isEnabled()) {
            // add visited objects when search is enabled
            if(object != null) {
                state.visited().add(object);
            }
        }
        // expand collections and maps and search their elements
        List expanded = expandContainer(object,
                state.getSearch().reachesLimitC(level),
                state.getSearch().reachesLimitB(level));
        FieldScopeStack scopeStack = state.getScopeStack();
        if(expanded != null) {
            for (Object item : expanded) {
                // descend
                ObjectField<Object> child = wrapElement(object, item, field);
                scopeStack.pushScope();
                result = searchValue(child, state, level);
                if(result!=null) {
                    if(!state.stopAtFirst()) {
                        return result;
                    }
                }
                scopeStack.popScope();
            }
        }

        return result;
    }

    /**
     * Collects string values reachable from {@code root}
     *
     * @param root object to search in
     * @param packages package names of interest
     * @param maxDepth max depth
     * @return found strings
     */
    public final List<String> findStrings(Object root, List<String> packages, int maxDepth) {
        ObjectFieldChecker checker = new ObjectFieldChecker() {
            @Override
            public final boolean check(ObjectField field) {
                return field.getValue() instanceof String;
            }
        };
        FieldSearch search = new FieldSearch.Builder()
                .setLimitCUnbounded(true)
                .setLimitBUnbounded(true)
                .setFallbackValue(-1)
                .build(checker, packages, maxDepth);

        SearchState<String> state = new SearchState<>(search);
        state.start();
        searchObject(root, state, 0, null);
        return new ArrayList(state.found());
    }

    private static boolean matches(ObjectFieldChecker checker, ObjectField field) {
        boolean status = false;
        try {
            status = checker.check(field);
        } catch (Exception e) {
            // ignore
        }
        return status;
    }

    /**
     *
     * @param container source container
     * @param isC whether a collection is expanded
     * @param isB whether a map is expanded (values, then keys)
     * @return expanded elements or {@code null}
     */
    private static List expandContainer(Object container, boolean isC, boolean isB) {
        List expanded = null;
        if(container instanceof Collection
                && isC) {
            expanded = new ArrayList((Collection) container);
        } else if(container instanceof Map
                && isB) {
            expanded = new ArrayList(((Map) container).values());
            expanded.addAll(((Map) container).keySet());
        }
        return expanded;
    }

    public static <T> ObjectField<T> fieldOf(Field field, Object container) {
        return new FieldValueAccessor<>(field, container, null);
    }

    private static  <T> ObjectField<T> wrapElement(Object container, Object element, ObjectField field) {
        if(container instanceof Collection) {
            return new FieldValueAccessor<>((Collection)container, element, field);
        } else if(container instanceof Map) {
            return new FieldValueAccessor<>((Map)container, element, field);
        }
        return null;
    }

    private void logFound(ObjectField field, Object viewStark, String prefix) {
        if(logEnabled) {
            if(field!=null) {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), viewStark + decode(187, 2, '\u0e90').intern() + prefix + decode(189, 8, '\0').intern() + field.getValue());
            } else {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), viewStark + decode(187, 2, '\u0e90').intern() + prefix);
            }
        }
    }

    private void logError(Object source, String message) {
        if(logEnabled) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), source + decode(187, 2, '\u0e90').intern() + message);
        }
    }

    // decodes a string from the encoded table
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }
}
