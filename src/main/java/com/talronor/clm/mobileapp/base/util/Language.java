/*
 * Keeps a process-wide registry of language codes: a list whose index is each Language's ordinal,
 * and a map from code to the same objects. The static block fills it, and setLanguages can replace
 * it. Lookups of unregistered codes return a new, unregistered "en" Language whose ordinal stays
 * 0, so index-based callers land on the first registered slot.
 */
package com.talronor.clm.mobileapp.base.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Language {

    //list of supported languages
    private static List<Language> languages = new ArrayList<>();

    private static Map<String, Language> languagesMap = new HashMap<>();

    private String code = null;
    private Locale locale;
    private int ordinal;

    /**
     * Ordinal of the default language; setDefaultLang with an unknown code sets it to 0 through
     * the lookup fallback.
     */
    private static int DEFAULT_LANG_INDEX = 0;

    public static Language getDefaultLang() {
        return new Language("en");
    }

    public static void setDefaultLang(final String langCode) {
        DEFAULT_LANG_INDEX = getLanguage(langCode).ordinal;
    }

    static {
        // Runs after the list, map and index fields above are initialized, since static
        // initializers run in textual order.
        String definedLang = "si,sk,en";
        setLanguages(definedLang.split(","));
    }

    private Language(String code) {
        this.code = code;
        this.locale = new Locale(code);
    }

    public static List<Language> getLanguages() {
        return languages;
    }

    /**
     * Ordinals follow array order. A repeated code gets two list entries, while the map keeps the
     * later one.
     */
    public synchronized static void setLanguages(String[] newLangCodes) {
        languages.clear();
        languagesMap.clear();
        for (String langCode : newLangCodes) {
            Language aLang = new Language(langCode);
            aLang.ordinal = languages.size();
            languages.add(aLang);
            languagesMap.put(langCode, aLang);
        }
    }

    public static Language getLanguage(String langCode) {
        Language ret = languagesMap.get(langCode);
        if (ret == null) ret = getDefaultLang();
        return ret;
    }

    public static Locale getLocale(String langCode) {
        return getLanguage(langCode).getLocale();
    }

    public static boolean contains(String langCode) {
        return languagesMap.containsKey(langCode);
    }

    public String getCode() {
        return code;
    }

    public Locale getLocale() {
        return locale;
    }

    public int ordinal() {
        return ordinal;
    }

    public boolean isDefault() {
        return ordinal == DEFAULT_LANG_INDEX;
    }
}
