package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FieldDefinitionBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Finds fields of classes by type, definition, name or prefix, reads string fields, and puts wrapping listeners
 * in place of the ones views hold.
 */
public final class FieldReflector {

    /**
     * @param deep whether the fields of the superclasses are added
     * @param maxDepth how many superclasses are added at most (-1: all)
     * @param stopClass the superclass at which to stop, or null
     */
    public static Field[] collectFields(Class cls, boolean deep, int maxDepth, Class stopClass) {
        Field[] fields = cls.getDeclaredFields();
        if (deep) {
            Class superClass = cls.getSuperclass();
            for (int level = 0; superClass != null && superClass != stopClass && level != maxDepth; level++) {
                fields = ReflectUtil2.concatFields(fields, superClass.getDeclaredFields());
                superClass = superClass.getSuperclass();
            }
        }
        return fields;
    }

    /**
     * Finds the field of the given type that comes at the given index among the matching fields.
     *
     * @param index how many matching fields are passed over
     * @param deep whether the superclasses' fields are searched too
     * @param start position of the first field looked at
     * @param end position after the last field looked at (0: up to the last field)
     * @param exact whether the field's type must be the type itself, not a subtype
     * @param flags modifiers the field must have
     * @return the field (made accessible), or null
     */
    public final Field findFieldOfType(Class cls, Class type, int index, boolean deep, int start, int end,
                                       boolean exact, int flags) {
        Field[] fields = collectFields(cls, deep, -1, null);
        int last = end > 0 ? Math.min(end, fields.length) : fields.length;
        int matched = 0;
        for (int i = start; i < last; i++) {
            Field field = fields[i];
            if ((field.getModifiers() & flags) == flags
                    && (exact ? field.getType() == type : type.isAssignableFrom(field.getType()))
                    && matched++ == index) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    public final Field findField(Class cls, FieldDefinition definition) {
        List<Field> fields = findFields(cls, definition);
        return fields.isEmpty() ? null : fields.get(0);
    }

    /**
     * @return the fields the class declares that fit the definition, made accessible
     */
    public final List<Field> findFields(Class cls, FieldDefinition definition) {
        List<Field> result = new ArrayList<>();
        Class type = definition.getTypeToFind();
        for (Field field : cls.getDeclaredFields()) {
            if ((field.getModifiers() & definition.getModifiersToExclude()) == 0
                    && !definition.getTypesToIgnore().contains(field.getType())
                    && (type == null || (definition.shouldSearchForExactType()
                    ? field.getType() == type : type.isAssignableFrom(field.getType())))) {
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    public final Field findFieldWithPrefix(Class cls, String prefix) {
        for (Field field : collectFields(cls, true, -1, null)) {
            if (field.getName().startsWith(prefix)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /**
     * @return the value of the target's string field of that name (declared by its class or a superclass), or null
     */
    public static String findString(Object target, String fieldName) {
        return readString(target.getClass(), target, fieldName);
    }

    /**
     * @return the value of the class's static string field of that name, or null
     */
    public static String findStringInClass(Class cls, String fieldName) {
        return readString(cls, null, fieldName);
    }

    private static String readString(Class cls, Object target, String fieldName) {
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(target);
                return value instanceof String ? (String) value : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static FieldDefinitionBuilder newFieldDefBuilder() {
        return new FieldDefinitionBuilder();
    }

    public final boolean isVisible(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Wraps the listener in the field of the view's class that holds its completion listener: the listener is told
     * first, then the one it held.
     */
    public final void setCompletionListener(Class cls, View view, MediaPlayer.OnCompletionListener listener) {
        setListener(cls, view, MediaPlayer.OnCompletionListener.class, old -> new CompletionWrapper(
                (MediaPlayer.OnCompletionListener) old, (wrapper, mp) -> listener.onCompletion(mp)));
    }

    /**
     * Wraps the listener in the field of the view's class that holds its prepared listener: the listener is told
     * first, then the one it held.
     */
    public final void setPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        setListener(view.getClass(), view, MediaPlayer.OnPreparedListener.class, old -> new PreparedWrapper(
                (MediaPlayer.OnPreparedListener) old, (wrapper, mp) -> listener.onPrepared(mp)));
    }

    private void setListener(Class cls, View view, Class type, UnaryOperator<Object> wrap) {
        Field field = findFieldOfType(cls, type, 0, true, 0, 0, false, 0);
        try {
            if (field != null) {
                field.set(view, wrap.apply(field.get(view)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts a listener in place of the view's click listener that reports each click, then passes it on; the view
     * stays as clickable as it was.
     */
    public static void setClickListener(View view, ViewSource.ViewClickListener listener) {
        boolean clickable = view.isClickable();
        view.setOnClickListener(new ViewSource(ViewSnapshot.getClickListener(view), listener));
        view.setClickable(clickable);
    }

    /**
     * Puts a listener in place of the view's touch listener that reports each touch, then passes it on.
     */
    public static void setTouchListener(View view, TouchSource.TouchListener listener) {
        view.setOnTouchListener(new TouchSource(ViewSnapshot.getTouchListener(view), listener));
    }
}
