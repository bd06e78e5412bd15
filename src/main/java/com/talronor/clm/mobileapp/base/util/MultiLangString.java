/*
 * Stores either one plain string or one string per registered language, in a slot array indexed by
 * Language ordinal, and converts to and from a raw text form of code:text entries separated by
 * '|'. isMultilang selects which storage the getters read, and setRawValue, setValue and put
 * switch it. The Map view is keyed by language code. Its entry set is built lazily in valuesMap,
 * which those setters reset to null, and equals and hashCode treat null and empty text alike.
 */
package com.talronor.clm.mobileapp.base.util;

import android.content.Context;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstraction for multi-language static values, all kinds of fields that may have several different values depending on locale.
 */

public class MultiLangString implements Serializable, Map<String, Object> {

    private static final long serialVersionUID = 556432365767676723L;

    /**
     * Separates entries in the raw form; getRawValue backslash-escapes it inside stored text.
     */
    private static final char DELIMITER = '|';

    private boolean isMultilang = false;

    private String value;

    /**
     * Slot i holds the text for the language whose ordinal is i, and null marks a missing
     * translation.
     */
    private String[] values = new String[2];

    public MultiLangString() {
    }

    public MultiLangString(String rawValue) {
        setRawValue(rawValue);
    }

    /**
     * Determine whether value in this field depend on locale
     */


    public boolean isMultilangValue() {
        return this.isMultilang;
    }

    public String getRawValue() {
        if (isMultilang) {
            // The group lets the replacement "\\\\$1" emit a literal backslash followed by the
            // matched character.
            String delimiter = "(" + Util.escapeAllSpecialRegRxpChars(Character.toString(DELIMITER)) + ")";
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    // The code comes from the registry entry at the slot's index, so with the
                    // default registry slot 0 holding x is written as si:x|.
                    buf.append(Language.getLanguages().get(i).getCode());
                    buf.append(':');
                    buf.append(values[i].replaceAll(delimiter, "\\\\$1"));
                    buf.append(DELIMITER);
                }
            }
            return buf.toString();
        } else {
            return value;
        }
    }

    public void setRawValue(String rawValue) {
        value = rawValue;
        valuesMap = null;
        // Splitting into more than one piece is what marks the raw text as multilingual; a single
        // piece stays in value as plain text.
        List<String> strArray = Util.split(rawValue, DELIMITER, true);
        isMultilang = strArray.size() > 1;
        if (isMultilang) {
            // Clearing first stops languages absent from the new raw text from keeping old
            // translations.
            Arrays.fill(values, null);
            for (String str : strArray) {
                // Only pieces with a two-letter code followed by a colon count; for example, sk:A
                // stores A in slot 1 under the default registry. Other pieces are skipped, and
                // unknown codes land in slot 0 through the lookup fallback.
                if (str.length() > 2 && str.charAt(2) == ':') {
                    Language thisLang = Language.getLanguage(str.substring(0, 2));
                    if (thisLang != null) {
                        int thisLangIndex = thisLang.ordinal();
                        values[thisLangIndex] = str.substring(3);
                    }
                }
            }
        }
    }

    public void setValue(String langCode, String lang_value) {
        put(Language.getLanguage(langCode), lang_value);
    }

    public void setValue(Language lang, String lang_value) {
        put(lang, lang_value);
    }

    public void setValue(String static_value) {
        value = static_value;
        isMultilang = false;
        valuesMap = null;
    }

    public String getValue(String langCode) {
        return getValue(Language.getLanguage(langCode));
    }

    public String getValue(Language lang) {
        return isMultilang ? values[lang.ordinal()] : value;
    }

    public String get(String langCode) {
        return getValue(Language.getLanguage(langCode));
    }

    public final String getValue() {
        return isMultilang ? values[0] : value;
    }

    /**
     * Slots are copied only from a multilingual source. Otherwise this object's slots keep their
     * old text, but getValue, equals and hashCode do not read them while isMultilang is false.
     */
    public void setValue(MultiLangString mls) {
        isMultilang = mls.isMultilang;
        value = mls.value;
        valuesMap = null;
        if (isMultilang) {
            System.arraycopy(mls.values, 0, values, 0, mls.values.length);
        }
    }

    /**
     * Uses the language of the context's configured locale; an empty language falls back to the
     * first slot or the plain value.
     */
    public final String getValue(final Context context) {
        String locale = context.getResources().getConfiguration().locale.getLanguage();
        return (locale != null && !locale.isEmpty())
                ? getValue(locale)
                : (isMultilang ? values[0] : value);
    }

    public final String[] getValues() {
        return values;
    }

    @Override
    public String toString() {
        return Util.toString(getValue());
    }

    @Override
    public Object put(String langCode, Object lang_value) {
        String strValue;
        // A String[] contributes only its first element and any other object its toString(), so a
        // null value fails on toString().
        if (lang_value instanceof String[]) {
            strValue = ((String[]) lang_value)[0];

        } else {
            strValue = lang_value.toString();
        }
        return put(Language.getLanguage(langCode), strValue);
    }

    /**
     * Any put switches to multilingual mode, after which getValue no longer returns an earlier
     * plain value.
     */
    public String put(Language lang, String lang_value) {
        int thisLangIndex = lang.ordinal();
        values[thisLangIndex] = lang_value;
        isMultilang = true;
        valuesMap = null;
        return lang_value;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == null) {
            result = false;
        } else try {
            final MultiLangString mls = (MultiLangString) other;
            // Single values compare with null and empty treated alike. Multilang values compare
            // slot by slot, where null and empty slots match each other. A
            // non-MultiLangString gives false through the caught ClassCastException.
            if (!isMultilang && !mls.isMultilang)
                result = Util.isEmpty(value) ? Util.isEmpty(mls.value) : value.equals(mls.value);
            else {
                if (isMultilang != mls.isMultilang)
                    return false;
                result = true;
                String v, otherV;
                for (int i = 0; i < values.length; i++) {
                    v = values[i];
                    otherV = mls.values[i];
                    if (Util.isEmpty(v) ? !Util.isEmpty(otherV) : !v.equals(otherV)) {
                        result = false;
                        break;
                    }
                }
            }
        } catch (ClassCastException ex) {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: empty and null text hash as 0, so objects that are equal under equals
        // get the same hash.
        if (!isMultilang)
            return Util.isEmpty(value) ? 0 : value.hashCode();
        int result = 1;
        for (String v : values) {
            result = 31 * result + (Util.isEmpty(v) ? 0 : v.hashCode());
        }
        return result;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean containsKey(Object o) {
        // In plain mode every key is present whenever a value is set. In multilingual mode the key
        // is a code resolved through the language fallback.
        if (!isMultilang) {
            return value != null;
        } else if (o instanceof String) {
            final Language thisLang = Language.getLanguage((String) o);
            return (values[thisLang.ordinal()] != null);
        } else {
            return false;
        }
    }

    @Override
    public boolean containsValue(Object o) {

        return false;
    }

    private transient Set<Map.Entry<String, Object>> valuesMap;

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {

        if (valuesMap == null) {
            valuesMap = new HashSet<>();
            if (isMultilang) {
                // Multilingual entries are keyed by language code and skip null slots, while plain
                // mode yields one entry with an empty-string key.
                for (Language lang : Language.getLanguages()) {
                    if (values[lang.ordinal()] != null) {
                        valuesMap.add(new AbstractMap.SimpleEntry<String, Object>(lang.getCode(), values[lang.ordinal()]));
                    }
                }
            } else {
                valuesMap.add(new AbstractMap.SimpleEntry<String, Object>("", value));
            }
        }
        return valuesMap;
    }

    public List<Map.Entry<String, Object>> getEntrySet() {
        return new ArrayList<>(entrySet());
    }

    @Override
    public Set<String> keySet() {

        return null;
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> map) {

    }

    @Override
    public Collection<Object> values() {

        return null;
    }

    @Override
    public Object get(Object o) {
        // Resolves any key through its toString(), so a null key throws NullPointerException.
        return get(o.toString());
    }

    @Override
    public boolean isEmpty() {
        // In multilang mode reads the language slots, otherwise the single value.
        if (isMultilang) {
            for (String v : values) {
                if (!Util.isEmpty(v))
                    return false;
            }
            return true;
        }
        return Util.isEmpty(value);
    }

    @Override
    public Object remove(Object o) {

        return null;
    }

    @Override
    public int size() {
        // Multilingual size counts every slot, filled or not, while plain mode reports 1 even when
        // value is null.
        return isMultilang ? values.length : 1;
    }
}
