/*
 * Presenter for the coupon screen. When the view attaches, it starts a remote coupon refresh
 * through the use case. When the view becomes visible, it subscribes to the locally stored coupons
 * and shows only those that have not yet expired. renderDialog builds a coupon dialog with the
 * coupon's name, expiry date and time and a code image. The view then displays that dialog.
 */
package com.talronor.clm.mobileapp.coupon.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.util.DateTimeFormatter;
import com.talronor.clm.mobileapp.coupon.usecase.CouponUseCase;
import com.talronor.clm.mobileapp.coupon.view.CouponView;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class CouponPresenter extends Presenter<CouponView> {

	private final CouponUseCase useCase;
	/**
	 * Created in onViewAttached and used in onViewVisible, so attach must come before visible or
	 * this field is still null.
	 */
	private ProgressHandlingSubscriber<Boolean> subscriber;

	public CouponPresenter(final ImageRenderer renderer, final CouponUseCase useCase) {
		super(renderer, useCase);
		this.useCase = useCase;
	}

	@Override
	public void onViewAttached() {
		super.onViewAttached();
		this.subscriber = new ProgressHandlingSubscriber<>(this);
		// The remote refresh saves the fetched coupons to local storage, and the local
		// subscription below reads them from there.
		addRemoteSubscription(useCase.updateCoupons()
				.subscribe(this.subscriber)
		);
	}

	@Override
	public void onViewVisible() {
		super.onViewVisible();
		subscriber.onViewVisible();
		addLocalSubscription(useCase.getCoupons()
				.subscribe(
						new ProgressHandlingSubscriber<List<Coupon>>(CouponPresenter.this){
							@Override
							public void onNext(List<Coupon> coupons) {
								super.onNext(coupons);
								List<Coupon> validCoupons = new ArrayList<>();
								for (Coupon coupon : coupons) {
									// The expiry is parsed as epoch milliseconds, and a
									// non-numeric value throws. The coupon is kept only when its
									// expiry day is after today: expiring tomorrow gives 1 and is
									// kept; expiring today gives 0 and is dropped.
									if (Days.daysBetween(new LocalDate(), new LocalDate(Long.parseLong(coupon.getExpiryDate()))).getDays() > 0) {
										validCoupons.add(coupon);
									}
								}
								CouponPresenter.this.getView().showCoupons(validCoupons);
							}
						}));


	}

	public void renderDialog(final Coupon coupon, final Context context){
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.hbc_dialog_coupon);

		ImageView barCode = dialog.findViewById(R.id.coupon_code);
		ImageView close = dialog.findViewById(R.id.coupon_close);
		TextView couponName = dialog.findViewById(R.id.coupon_name);
		TextView date = dialog.findViewById(R.id.coupon_date);
		TextView hour = dialog.findViewById(R.id.coupon_hour);
		couponName.setText(coupon.getName());
		date.setText(DateTimeFormatter.formatDate(coupon.getExpiryDate()));
		hour.setText(DateTimeFormatter.formatTime(coupon.getExpiryDate()));
		close.setOnClickListener(clicked -> dialog.dismiss());

		// The code image is built only when the image view is about to draw, after it has been
		// laid out.
		ViewTreeObserver vto = barCode.getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				try {
					Tag tag = Tag.builder().id(coupon.getId()).build();
					// Coupons for which isMcCoupon is true are rendered as QR codes; other coupons
					// use the tag's default format.
					if (coupon.isMcCoupon()) {
						tag.setFormattype("QR");
					}
					barCode.setImageBitmap(VirtualCardFragment.getBitmap(barCode, tag));
				} finally {
					// Removing the listener in finally makes it run once, even if building the
					// bitmap throws.
					barCode.getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return true;
			}
		});


		Button button = dialog.findViewById(R.id.accept_voucher);
		button.setOnClickListener(clicked -> onButtonDialogClicked());
		getView().renderDialog(dialog);
	}

	private void onButtonDialogClicked() {
	}
}
