package parcel

/**
 * Marks a class that implements Parcelable by hand (writeToParcel and a CREATOR companion).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class AutoParcel
