// Заглушка аннотации производителя из модуля com.e1c.annotations.
package com.e1c.annotations;

/**
 * Значение не может быть {@code null}.
 *
 */
public @interface Nonnull {
}
