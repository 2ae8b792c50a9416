package com.syrabex.libservice.server.entity;

import java.util.List;

/**
 * The answer of the translation service (Google Translate v2 "data.translations").
 */
public class TranslateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TranslationsBean> translations;

        public List<TranslationsBean> getTranslations() {
            return translations;
        }

        public static class TranslationsBean {
            private String translatedText;
            private String detectedSourceLanguage;

            public String getTranslatedText() {
                return translatedText;
            }

            public void setTranslatedText(String translatedText) {
                this.translatedText = translatedText;
            }

            public String getDetectedSourceLanguage() {
                return detectedSourceLanguage;
            }
        }
    }
}
