// Заглушка аннотации производителя из модуля com.e1c.annotations.
package com.e1c.annotations;

/**
 * Значение может быть {@code null}.
 *
 */
public @interface Nullable {
}
