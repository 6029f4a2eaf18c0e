/*
 * Wraps either a reflected field on a target object, a collection or a map, together with a parent
 * accessor, behind one read, write and type-test interface. Each constructor sets just one of
 * field, collection and map, and isField, isCollection and isMap report which is set. getValue
 * reads the field reflectively or, for collection and map wrappers, returns the target; setValue
 * writes only field wrappers. callMethod lets a string name select one of these operations,
 * matching it against names that decodeString rebuilds from int arrays with BlockCipher.process
 * and cipherKeys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ObjectField;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValueAccessor<T> extends FunctionBase implements ObjectField<T>, JsBridge {
    private static int[] cipherKeys = {};
    private Field field;
    private Object target;
    private ObjectField parent;
    /**
     * Set only by the collection constructor; getValue returns target for such a wrapper, not this
     * collection.
     */
    private Collection collection;
    private Map map;

    /**
     * Field wrapper: reads and writes go through field on target, and a null target suits a static
     * field under reflection rules.
     */
    FieldValueAccessor(final Field field, final Object target, final ObjectField parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    FieldValueAccessor(final Collection collection, final Object target, final ObjectField parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    FieldValueAccessor(final Map map, final Object target, final ObjectField parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    /**
     * Field wrappers read reflectively; collection and map wrappers yield target; a wrapper with
     * none of the three yields null.
     */
    @Override
    public final T getValue() {
        Label_0045: {
            if (!this.isField()) {
                break Label_0045;
            }
            try {
                return (T)this.field.get(this.target);
            }
            catch (Exception ex) {
                // Any failure, such as denied access or a target of the wrong class, reads as
                // null, indistinguishable from a null field.
                return null;
            }
        }
        if (!this.isCollection() && !this.isMap()) {
            return null;
        }
        return (T)this.target;
    }

    @Override
    public final void setValue(final T value) {
        // Only field wrappers are written; for collection and map wrappers the call does nothing.
        Label_0020: {
            if (!this.isField()) {
                break Label_0020;
            }
            try {
                this.field.set(this.target, value);
            }
            catch (Exception ex) {
                // a field that cannot be written is left unchanged
            }
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override
    public final boolean isField() {
        return this.field != null;
    }

    @Override
    public final boolean isCollection() {
        return this.collection != null;
    }

    @Override
    public final boolean isMap() {
        return this.map != null;
    }

    @Override
    public final Collection getCollection() {
        return this.collection;
    }

    @Override
    public final Map getMap() {
        return this.map;
    }

    @Override
    public final ObjectField getParent() {
        return this.parent;
    }

    @Override
    public final Object callMethod(String s, List<Object> list, JsCallback2 jsCallback2, Request r) {
        int index;
        // Hash selects a case and equals against the decoded name confirms it; any mismatch gives
        // index -1.
        switch (s.hashCode()) {
            case -2039060844:
                index = s.equals(decodeString(new int[]{}, 13).intern()) ? 5 : -1;
                break;
            case -1249356250:
                index = s.equals(decodeString(new int[]{}, 6).intern()) ? 7 : -1;
                break;
            case 100472786:
                index = s.equals(decodeString(new int[]{}, 5).intern()) ? 6 : -1;
                break;
            case 429960040:
                index = s.equals(decodeString(new int[]{}, 12).intern()) ? 4 : -1;
                break;
            case 700591008:
                index = s.equals(decodeString(new int[]{}, 9).intern()) ? 8 : -1;
                break;
            case 1406685743:
                index = s.equals(decodeString(new int[]{}, 8).intern()) ? 1 : -1;
                break;
            case 1953253188:
                index = s.equals(decodeString(new int[]{}, 8).intern()) ? 3 : -1;
                break;
            case 1967798203:
                index = s.equals(decodeString(new int[]{}, 8).intern()) ? 0 : -1;
                break;
            case 2058833392:
                index = s.equals(decodeString(new int[]{}, 7).intern()) ? 2 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1 returns null, so an unknown name never throws here.
        switch (index) {
            case 0:
                return getValue();
            case 1:
                // The cast to T is unchecked; a wrongly typed value only fails inside field.set,
                // where setValue ignores the exception.
                setValue((T) castArgument(list, 0, Object.class));
                return null;
            case 2:
                return isField();
            case 3:
                return getField();
            case 4:
                return isCollection();
            case 5:
                return getCollection();
            case 6:
                return isMap();
            case 7:
                return getMap();
            case 8:
                return getParent();
            default:
                return null;
        }
    }

    // Each int holds two chars; blocks of four chars are deciphered and the first `length` chars kept.
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int yields two chars, so the buffer is twice the int count.
        char[] chars = new char[encoded.length << 1];
        int[] keys = (int[]) cipherKeys.clone();
        // Two ints form one four-char block per step, so encoded must have even length or
        // encoded[next] runs past its end.
        for (int i = 0; i < encoded.length; i += 2) {
            // High 16 bits give the first char and low 16 the second: 0x00410042 gives 'A' then
            // 'B'.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.process(block, keys, false);
            // Int index i maps to char position 2i; for example, i = 2 fills chars 4 to 7.
            int pos = i << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
        }
        // Only the first length chars are kept, so length must not exceed twice encoded.length.
        return new String(chars, 0, length);
    }
}
