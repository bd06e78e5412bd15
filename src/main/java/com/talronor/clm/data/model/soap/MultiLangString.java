/*
 * Stores text that is either one plain string or a set of per-language strings, and converts
 * between those slots and a raw encoding of "code:text" parts joined by '|'. The isMultilang flag
 * picks which form the getters read. It also implements Map keyed by language code, with a cached
 * entry set that each content change resets.
 */
package com.talronor.clm.data.model.soap;

import android.content.Context;

import com.talronor.clm.mobileapp.base.util.Language;
import com.talronor.clm.mobileapp.base.util.Util;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiLangString implements Serializable, Map<String, Object> {

    private static final long serialVersionUID = 556432365767676723L;
    private static final char DELIMITER = '|';

    /**
     * One slot per language; position i must belong to the language whose ordinal is i, since
     * getRawValue pairs index i with getLanguages().get(i).
     */
    private String[] values;
    private boolean isMultilang;
    /**
     * Plain text in single-language mode; after setRawValue it keeps the raw string as given, even
     * when that string was split into slots.
     */
    private String value;

    /**
     * Cached entrySet view; transient, so it is rebuilt after deserialization, and set to null
     * whenever the content changes.
     */
    private transient Set<Entry<String, Object>> valuesMap;

    public MultiLangString() {
        super();
        values = new String[Language.getLanguages().size()];
        isMultilang = false;
    }

    public MultiLangString(String s) {
        super();
        values = new String[Language.getLanguages().size()];
        isMultilang = false;
        setRawValue(s);
    }

    public boolean isMultilangValue() {
        return isMultilang;
    }

    /**
     * More than one part appears only when the delimiter occurs, e.g. "en:Hi|de:Hallo" switches to
     * multi-language mode while "en:Hi" alone stays plain with its prefix kept. Slots are cleared
     * first, so languages absent from the new string end up null.
     */
    public void setRawValue(String value) {
        this.value = value;
        valuesMap = null;
        List<String> _values = Util.split(value, DELIMITER, true);
        isMultilang = (_values.size() > 1);
        if (isMultilang) {
            Arrays.fill(values, null);
            for (String _value : _values) {
                // A part is used only if its third character is ':'; the two letters before it are
                // looked up, and parts with unknown codes or no colon are dropped.
                if (_value.length() > 2 && _value.charAt(2) == ':') {
                    Language lang = Language.getLanguage(_value.substring(0, 2));
                    if (lang != null) {
                        values[lang.ordinal()] = _value.substring(3);
                    }
                }
            }
        }
    }

    /**
     * In multi-language mode the string is rebuilt from the slots in language order rather than
     * returned as stored, each non-null slot written as code, colon, text and a trailing
     * delimiter.
     */
    public String getRawValue() {
        if (isMultilang) {
            String regRx = Util.escapeAllSpecialRegRxpChars(Character.toString(DELIMITER));
            regRx = '(' + regRx + ')';
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    buff.append(Language.getLanguages().get(i).getCode());
                    buff.append(':');
                    // The replacement puts a backslash before each '|' in the text, so "a|b" is
                    // written as "a\|b".
                    buff.append(values[i].replaceAll(regRx, "\\\\$1"));
                    buff.append(DELIMITER);
                }
            }
            return buff.toString();
        } else return value;
    }

    public void setValue(String lang, String value) {
        put(Language.getLanguage(lang), value);
    }

    public void setValue(Language lang, String value) {
        put(lang, value);
    }

    public void setValue(String value) {
        this.value = value;
        this.isMultilang = false;
        valuesMap = null;
    }

    public void setValue(MultiLangString s) {
        this.isMultilang = s.isMultilang;
        this.value = s.value;
        this.valuesMap = null;
        if (this.isMultilang) {
            System.arraycopy(s.values, 0, values, 0, s.values.length);
        }
    }

    public String getValue(String lang) {
        return getValue(Language.getLanguage(lang));
    }

    public String getValue(Language lang) {
        // In multi-language mode an empty slot gives null with no fallback; in plain mode the
        // language is ignored.
        return isMultilang ? values[lang.ordinal()] : value;
    }

    public String get(String key) {
        return getValue(Language.getLanguage(key));
    }

    public final String getValue() {
        // Multi-language mode reads the slot of the language with ordinal 0.
        return isMultilang ? values[0] : value;
    }

    /**
     * When the locale yields a language code, that code's result is returned even if its slot is
     * null; slot 0 or the plain value is used only when no code can be read.
     */
    public final String getValue(Context context) {
        String languageCode = null;
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null && context.getResources().getConfiguration().locale != null) {
            languageCode = context.getResources().getConfiguration().locale.getLanguage();
        }
        if (languageCode != null && !languageCode.isEmpty()) {
            return getValue(languageCode);
        } else if (isMultilang && values != null && values.length > 0) {
            return values[0];
        } else {
            return value;
        }
    }

    public final String[] getValues() {
        return values;
    }

    public String toString() {
        return Util.toString(getValue());
    }


    @Override
    public Object put(String s, Object o) {
        // A String[] contributes only its first element; any other object is stored as its
        // toString() text.
        String val = o instanceof String[] ? ((String[]) o)[0] : o.toString();
        return put(Language.getLanguage(s), val);
    }

    public String put(Language lang, String value) {
        values[lang.ordinal()] = value;
        isMultilang = true;
        valuesMap = null;
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        try {
            MultiLangString s = (MultiLangString) o;
            // Null and empty count as equal, in the plain value and in each language slot.
            if (!isMultilang && !s.isMultilang) {
                return Util.isEmpty(value) ? Util.isEmpty(s.value) : value.equals(s.value);
            } else if (isMultilang != s.isMultilang) {
                return false;
            } else {
                for (int i = 0; i < values.length; i++) {
                    String val = values[i];
                    String val_s = s.values[i];
                    if (Util.isEmpty(val) ? !Util.isEmpty(val_s) : !val.equals(val_s)) {
                        return false;
                    }
                }
            }
        } catch (ClassCastException x) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null and empty values hash alike, matching equals.
        if (!isMultilang) {
            return Util.isEmpty(value) ? 0 : value.hashCode();
        }
        // Same 31-based scheme as Arrays.hashCode but with empty slots counted as 0, e.g. slots
        // ["", null] and [null, ""] both give 31*(31*1+0)+0 = 961.
        int h = 1;
        for (String val : values) {
            h = 31 * h + (Util.isEmpty(val) ? 0 : val.hashCode());
        }
        return h;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean containsKey(Object key) {
        if (!isMultilang) {
            // In plain mode any key counts as present whenever the plain value is non-null.
            return value == null ? false : true;
        } else if (key instanceof String) {
            Language lang = Language.getLanguage((String) key);
            return values[lang.ordinal()] == null ? false : true;
        } else return false;
    }

    @Override
    public boolean containsValue(Object value) {
        return false;
    }

    @Override
    public Set<java.util.Map.Entry<String, Object>> entrySet() {
        if (valuesMap == null) {
            valuesMap = new HashSet<>();
            if (isMultilang) {
                for (Language lang : Language.getLanguages()) {
                    if (values[lang.ordinal()] != null) {
                        valuesMap.add(new AbstractMap.SimpleEntry<String, Object>(lang.getCode(), values[lang.ordinal()]));

                    }
                }
            } else {
                // A plain value appears as one entry under the empty-string key.
                valuesMap.add(new AbstractMap.SimpleEntry<String, Object>("", value));
            }
        }
        return valuesMap;
    }

    /**
     * The list follows HashSet iteration order, not language order.
     */
    public List<Entry<String, Object>> getEntrySet() {
        List<Entry<String, Object>> out = new ArrayList<>();
        out.addAll(entrySet());
        return out;
    }

    @Override
    public Object get(Object key) {
        return get(key.toString());
    }

    @Override
    public boolean isEmpty() {
        // In multi-language mode reads the language slots, otherwise the plain value.
        if (isMultilang) {
            for (String val : values) {
                if (!Util.isEmpty(val))
                    return false;
            }
            return true;
        }
        return Util.isEmpty(value);
    }

    @Override
    public Set<String> keySet() {
        return null;
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> map) {

    }

    @Override
    public Object remove(Object key) {
        return null;
    }

    @Override
    public int size() {
        // Multi-language mode reports the number of languages, counting empty slots, not the
        // number of filled ones.
        return isMultilang ? values.length : 1;
    }

    @Override
    public Collection<Object> values() {
        return null;
    }


}
