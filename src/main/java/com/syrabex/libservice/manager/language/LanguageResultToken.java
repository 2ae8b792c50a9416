/*
 * TypeToken subclass whose type argument lets Gson recover ServerResult<LanguagePagResult> at
 * runtime; LanguageManager passes its type when parsing the bundled language pack.
 */
package com.syrabex.libservice.manager.language;

import com.google.gson.reflect.TypeToken;
import com.syrabex.libservice.server.impl.bean.ServerResult;
import com.syrabex.libservice.server.result.LanguagePagResult;

/**
 * 语言包解析的泛型类型，供Gson解析使用
 */
class LanguageResultToken extends TypeToken<ServerResult<LanguagePagResult>> {
    final LanguageManager languageManager;

    LanguageResultToken(LanguageManager languageManager) {
        this.languageManager = languageManager;
    }
}
