/*
 * Gives the dialog an RxLifecycle provider. A BehaviorSubject is created in findView, which
 * BaseDialog calls from its constructor, and it emits CREATE there. START, RESUME, PAUSE and STOP
 * follow from the dialog callbacks, and dismiss emits DESTROY. A separate PublishSubject lets a
 * subclass end streams bound with bindEvent by calling unbindEvent with the same tag.
 */
package com.syrabex.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.rx.LifecycleEvent;
import com.syrabex.libbase.base.rx.RxLifecycleHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseLifecycleDialog<VB extends ViewBinding> extends TrackBaseDialog<VB> implements LifecycleProvider<LifecycleEvent> {

	private BehaviorSubject<LifecycleEvent> mLifecycleSubject;

	private PublishSubject<Object> mPublishLifecycleSubject;


	public BaseLifecycleDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}


	@Override
	@CheckResult
	@NonNull
	public final Observable<LifecycleEvent> lifecycle() {
		// hide() exposes the events as a read-only Observable, so callers cannot push events into
		// the subject.
		return mLifecycleSubject.hide();
	}

	@Override
	@NonNull
	@CheckResult
	public final <T> LifecycleTransformer<T> bindUntilEvent(
			@NonNull LifecycleEvent event) {
		// The bound stream completes when the given event is next emitted on the lifecycle
		// subject.
		return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
	}


	@Override
	@NonNull
	@CheckResult
	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		return RxLifecycleHelper.bindLifecycle(mLifecycleSubject);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventCreate() {
		return bindUntilEvent(LifecycleEvent.CREATE);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventStart() {
		return bindUntilEvent(LifecycleEvent.START);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventResume() {
		return bindUntilEvent(LifecycleEvent.RESUME);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventPause() {
		return bindUntilEvent(LifecycleEvent.PAUSE);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventStop() {
		return bindUntilEvent(LifecycleEvent.STOP);
	}

	@CheckResult
	@NonNull
	public final  <T> LifecycleTransformer<T> bindUntilEventDestroy() {
		return bindUntilEvent(LifecycleEvent.DESTROY);
	}

	@Override
	public void dismiss() {
		// DESTROY is emitted before super.dismiss, so streams bound to it end while the dialog
		// still exists.
		mLifecycleSubject.onNext(LifecycleEvent.DESTROY);
		super.dismiss();
	}

	@Override
	protected void findView() {
		super.findView();

		// The subjects are created here because findView runs during BaseDialog's constructor, and
		// every lifecycle method after that uses them.
		mLifecycleSubject = BehaviorSubject.create();
		mPublishLifecycleSubject = PublishSubject.create();

		// A BehaviorSubject replays its latest value, so subscribers who arrive before onStart
		// still get CREATE.
		mLifecycleSubject.onNext(LifecycleEvent.CREATE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mLifecycleSubject.onNext(LifecycleEvent.START);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLifecycleSubject.onNext(LifecycleEvent.RESUME);
	}

	@Override
	protected void onPause() {
		// PAUSE and STOP are emitted before the super call, so bound streams end before the
		// parent's teardown, such as the RxBus unregister in onStop.
		mLifecycleSubject.onNext(LifecycleEvent.PAUSE);
		super.onPause();
	}

	@Override
	protected void onStop() {
		mLifecycleSubject.onNext(LifecycleEvent.STOP);
		super.onStop();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	// Completes the bound stream once unbindEvent is called with the same tag
	@CheckResult
	protected final <T> LifecycleTransformer<T> bindEvent(@NonNull Object eventTag) {
		return RxLifecycle.bindUntilEvent(mPublishLifecycleSubject, eventTag);
	}

	protected final void unbindEvent(@NonNull Object eventTag) {
		 // A PublishSubject does not replay, so a tag sent before a stream is bound does not end
		 // that stream.
		 mPublishLifecycleSubject.onNext(eventTag);
	}
}
