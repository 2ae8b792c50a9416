package com.syrabex.libbase.utils.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * @see RequestOptions
 * @see MyGlideExtension
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  private static GlideOptions fitCenterTransform0;

  private static GlideOptions centerInsideTransform1;

  private static GlideOptions centerCropTransform2;

  private static GlideOptions circleCropTransform3;

  private static GlideOptions noTransformation4;

  private static GlideOptions noAnimation5;

  /**
   * @see RequestOptions#sizeMultiplierOf(float)
   */
  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  /**
   * @see RequestOptions#diskCacheStrategyOf(DiskCacheStrategy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  /**
   * @see RequestOptions#priorityOf(Priority)
   */
  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * @see RequestOptions#placeholderOf(Drawable)
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  /**
   * @see RequestOptions#placeholderOf(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int id) {
    return new GlideOptions().placeholder(id);
  }

  /**
   * @see RequestOptions#errorOf(Drawable)
   */
  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  /**
   * @see RequestOptions#errorOf(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int id) {
    return new GlideOptions().error(id);
  }

  /**
   * @see RequestOptions#skipMemoryCacheOf(boolean)
   */
  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  /**
   * @see RequestOptions#overrideOf(int, int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  /**
   * @see RequestOptions#overrideOf(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int size) {
    return new GlideOptions().override(size);
  }

  /**
   * @see RequestOptions#signatureOf(Key)
   */
  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull Key key) {
    return new GlideOptions().signature(key);
  }

  /**
   * @see RequestOptions#fitCenterTransform()
   */
  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (GlideOptions.fitCenterTransform0 == null) {
      GlideOptions.fitCenterTransform0 =
          new GlideOptions().fitCenter().autoClone();
    }
    return GlideOptions.fitCenterTransform0;
  }

  /**
   * @see RequestOptions#centerInsideTransform()
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (GlideOptions.centerInsideTransform1 == null) {
      GlideOptions.centerInsideTransform1 =
          new GlideOptions().centerInside().autoClone();
    }
    return GlideOptions.centerInsideTransform1;
  }

  /**
   * @see RequestOptions#centerCropTransform()
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (GlideOptions.centerCropTransform2 == null) {
      GlideOptions.centerCropTransform2 =
          new GlideOptions().centerCrop().autoClone();
    }
    return GlideOptions.centerCropTransform2;
  }

  /**
   * @see RequestOptions#circleCropTransform()
   */
  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (GlideOptions.circleCropTransform3 == null) {
      GlideOptions.circleCropTransform3 =
          new GlideOptions().circleCrop().autoClone();
    }
    return GlideOptions.circleCropTransform3;
  }

  /**
   * @see RequestOptions#bitmapTransform(Transformation)
   */
  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().transform(transformation);
  }

  /**
   * @see RequestOptions#noTransformation()
   */
  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    if (GlideOptions.noTransformation4 == null) {
      GlideOptions.noTransformation4 =
          new GlideOptions().dontTransform().autoClone();
    }
    return GlideOptions.noTransformation4;
  }

  /**
   * @see RequestOptions#option(Option, T)
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T t) {
    return new GlideOptions().set(option, t);
  }

  /**
   * @see RequestOptions#decodeTypeOf(Class)
   */
  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  /**
   * @see RequestOptions#formatOf(DecodeFormat)
   */
  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /**
   * @see RequestOptions#frameOf(long)
   */
  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    return new GlideOptions().frame(value);
  }

  /**
   * @see RequestOptions#downsampleOf(DownsampleStrategy)
   */
  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  /**
   * @see RequestOptions#timeoutOf(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout(value);
  }

  /**
   * @see RequestOptions#encodeQualityOf(int)
   */
  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().encodeQuality(value);
  }

  /**
   * @see RequestOptions#encodeFormatOf(CompressFormat)
   */
  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * @see RequestOptions#noAnimation()
   */
  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (GlideOptions.noAnimation5 == null) {
      GlideOptions.noAnimation5 =
          new GlideOptions().dontAnimate().autoClone();
    }
    return GlideOptions.noAnimation5;
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(@DrawableRes int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions fallback(@DrawableRes int id) {
    return (GlideOptions) super.fallback(id);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(@DrawableRes int id) {
    return (GlideOptions) super.error(id);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideOptions) super.set(option, y);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @SafeVarargs
  @SuppressWarnings("varargs")
  @NonNull
  @CheckResult
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @SafeVarargs
  @SuppressWarnings("varargs")
  @Deprecated
  @NonNull
  @CheckResult
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(clazz, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideOptions transform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(clazz, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normal(@DrawableRes int id) {
    return (GlideOptions) MyGlideExtension.normal(this, id);
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normal() {
    return (GlideOptions) MyGlideExtension.normal(this);
  }

  /**
   * @see MyGlideExtension#normalData(BaseRequestOptions)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normalData() {
    return (GlideOptions) MyGlideExtension.normalData(this);
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions, int, DiskCacheStrategy)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normal(@DrawableRes int id, DiskCacheStrategy strategy) {
    return (GlideOptions) MyGlideExtension.normal(this, id, strategy);
  }

  /**
   * @see MyGlideExtension#normalNone(BaseRequestOptions)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normalNone() {
    return (GlideOptions) MyGlideExtension.normalNone(this);
  }

  /**
   * @see MyGlideExtension#normalNone(BaseRequestOptions, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions normalNone(@DrawableRes int id) {
    return (GlideOptions) MyGlideExtension.normalNone(this, id);
  }

  /**
   * @see MyGlideExtension#none(BaseRequestOptions)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions none() {
    return (GlideOptions) MyGlideExtension.none(this);
  }

  /**
   * @see MyGlideExtension#disallowHardwareTransition(BaseRequestOptions)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareTransition() {
    return (GlideOptions) MyGlideExtension.disallowHardwareTransition(this);
  }

  /**
   * @see MyGlideExtension#overrideCrop(BaseRequestOptions, int, int, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions overrideCrop(int resourceWidth, int resourceHeight, int maxWidth,
      int maxHeight) {
    return (GlideOptions) MyGlideExtension.overrideCrop(this, resourceWidth, resourceHeight, maxWidth, maxHeight);
  }

  /**
   * @see MyGlideExtension#round(BaseRequestOptions, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions round(@IntRange(from = 1) int value) {
    return (GlideOptions) MyGlideExtension.round(this, value);
  }

  /**
   * @see MyGlideExtension#blur(BaseRequestOptions, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blur(int radius) {
    return (GlideOptions) MyGlideExtension.blur(this, radius);
  }

  /**
   * @see MyGlideExtension#blur(BaseRequestOptions, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blur(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 8) int value1) {
    return (GlideOptions) MyGlideExtension.blur(this, value0, value1);
  }

  /**
   * @see MyGlideExtension#blurBlack(BaseRequestOptions, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blurBlack(int radius) {
    return (GlideOptions) MyGlideExtension.blurBlack(this, radius);
  }

  /**
   * @see MyGlideExtension#blurBlack(BaseRequestOptions, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blurBlack(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 8) int value1) {
    return (GlideOptions) MyGlideExtension.blurBlack(this, value0, value1);
  }

  /**
   * @see MyGlideExtension#blurRound(BaseRequestOptions, int, int, int, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blurRound(@IntRange(from = 1, to = 100) int value, int leftTopRadius,
      int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
    return (GlideOptions) MyGlideExtension.blurRound(this, value, leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
  }

  /**
   * @see MyGlideExtension#round(BaseRequestOptions, int, int, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions round(int leftTopRadius, int rightTopRadius, int leftBottomRadius,
      int rightBottomRadius) {
    return (GlideOptions) MyGlideExtension.round(this, leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
  }

  /**
   * @see MyGlideExtension#blurRound(BaseRequestOptions, int, int)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideOptions blurRound(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 100) int value1) {
    return (GlideOptions) MyGlideExtension.blurRound(this, value0, value1);
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions, int)
   */
  @CheckResult
  public static GlideOptions normalOf(@DrawableRes int id) {
    return new GlideOptions().normal(id);
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions)
   */
  @CheckResult
  public static GlideOptions normalOf() {
    return new GlideOptions().normal();
  }

  /**
   * @see MyGlideExtension#normalData(BaseRequestOptions)
   */
  @CheckResult
  public static GlideOptions normalDataOf() {
    return new GlideOptions().normalData();
  }

  /**
   * @see MyGlideExtension#normal(BaseRequestOptions, int, DiskCacheStrategy)
   */
  @CheckResult
  public static GlideOptions normalOf(@DrawableRes int id, DiskCacheStrategy strategy) {
    return new GlideOptions().normal(id, strategy);
  }

  /**
   * @see MyGlideExtension#normalNone(BaseRequestOptions)
   */
  @CheckResult
  public static GlideOptions normalNoneOf() {
    return new GlideOptions().normalNone();
  }

  /**
   * @see MyGlideExtension#normalNone(BaseRequestOptions, int)
   */
  @CheckResult
  public static GlideOptions normalNoneOf(@DrawableRes int id) {
    return new GlideOptions().normalNone(id);
  }

  /**
   * @see MyGlideExtension#none(BaseRequestOptions)
   */
  @CheckResult
  public static GlideOptions noneOf() {
    return new GlideOptions().none();
  }

  /**
   * @see MyGlideExtension#disallowHardwareTransition(BaseRequestOptions)
   */
  @CheckResult
  public static GlideOptions disallowHardwareTransitionOf() {
    return new GlideOptions().disallowHardwareTransition();
  }

  /**
   * @see MyGlideExtension#overrideCrop(BaseRequestOptions, int, int, int, int)
   */
  @CheckResult
  public static GlideOptions overrideCropOf(int resourceWidth, int resourceHeight, int maxWidth,
      int maxHeight) {
    return new GlideOptions().overrideCrop(resourceWidth, resourceHeight, maxWidth, maxHeight);
  }

  /**
   * @see MyGlideExtension#round(BaseRequestOptions, int)
   */
  @CheckResult
  public static GlideOptions roundOf(@IntRange(from = 1) int value) {
    return new GlideOptions().round(value);
  }

  /**
   * @see MyGlideExtension#blur(BaseRequestOptions, int)
   */
  @CheckResult
  public static GlideOptions blurOf(int radius) {
    return new GlideOptions().blur(radius);
  }

  /**
   * @see MyGlideExtension#blur(BaseRequestOptions, int, int)
   */
  @CheckResult
  public static GlideOptions blurOf(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 8) int value1) {
    return new GlideOptions().blur(value0, value1);
  }

  /**
   * @see MyGlideExtension#blurBlack(BaseRequestOptions, int)
   */
  @CheckResult
  public static GlideOptions blurBlackOf(int radius) {
    return new GlideOptions().blurBlack(radius);
  }

  /**
   * @see MyGlideExtension#blurBlack(BaseRequestOptions, int, int)
   */
  @CheckResult
  public static GlideOptions blurBlackOf(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 8) int value1) {
    return new GlideOptions().blurBlack(value0, value1);
  }

  /**
   * @see MyGlideExtension#blurRound(BaseRequestOptions, int, int, int, int, int)
   */
  @CheckResult
  public static GlideOptions blurRoundOf(@IntRange(from = 1, to = 100) int value, int leftTopRadius,
      int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
    return new GlideOptions().blurRound(value, leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
  }

  /**
   * @see MyGlideExtension#round(BaseRequestOptions, int, int, int, int)
   */
  @CheckResult
  public static GlideOptions roundOf(int leftTopRadius, int rightTopRadius, int leftBottomRadius,
      int rightBottomRadius) {
    return new GlideOptions().round(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
  }

  /**
   * @see MyGlideExtension#blurRound(BaseRequestOptions, int, int)
   */
  @CheckResult
  public static GlideOptions blurRoundOf(@IntRange(from = 1, to = 100) int value0,
      @IntRange(from = 1, to = 100) int value1) {
    return new GlideOptions().blurRound(value0, value1);
  }
}
