package app.annotation6;

/**
 * Corresponds to {@link javax.lang.model.element.Modifier} for use as annotation value.
 *
 * @see javax.lang.model.element.Modifier
 */
public enum ModifierKind {
    /**
     * Reordering changes ordinal(); append new constants if ordinals are stored anywhere.
     */
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP
}
