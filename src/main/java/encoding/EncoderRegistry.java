package encoding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Represents configurable encoder registry.
 *
 * @param <T> the self type.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

  /**
   * Registers an encoder of type {@code ObjectEncoder} for the given class.
   *
   * @param clazz   class of the values to encode, cannot be null.
   * @param encoder encoder for subtype {@code U}, cannot be null.
   * @return this, for chained calls.
   */
  @NonNull
  <U> T registerEncoder(@NonNull Class<U> clazz,
                        @NonNull ObjectEncoder<? super U> encoder);

  /**
   * Registers an encoder of type {@code ValueEncoder} for the given class.
   *
   * @param clazz   class of the values to encode, cannot be null.
   * @param encoder encoder for subtype {@code U}, cannot be null.
   * @param <U>     type of value to encode with passed encoder.
   * @return this, for chained calls.
   */
  @NonNull
  <U> T registerEncoder(@NonNull Class<U> clazz,
                        @NonNull ValueEncoder<? super U> encoder);
}
