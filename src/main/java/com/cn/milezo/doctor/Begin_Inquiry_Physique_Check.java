/*
 * Shows a physical-examination form for one patient, identified by the "number" intent extra, with
 * five tap-to-edit fields for heart rate, blood pressure, temperature, height and weight.
 * afterOnCreate fetches the patient's details from Api on an io thread and shows them on the main
 * thread. It also restores earlier values from the SQL_inquiry record and wires the clear and
 * submit buttons. Tapping a field opens a new PhysiqueDialog whose constructor writes its inflated
 * views into the activity's shared fields. Confirm, or a touch outside the dialog, writes the
 * value with its unit back into the field, and submit saves all five strings.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

//体格检查
@LayoutId(R.layout.activity_begin_inquiry_physique)
public class Begin_Inquiry_Physique_Check extends BaseLangActivity {

	@BindView(R.id.titile) TextView titile;
	@BindView(R.id.txt_patient_name) TextView txtPatientName;
	@BindView(R.id.txt_patient_sex) TextView txtPatientSex;
	@BindView(R.id.txt_patient_age) TextView txtPatientAge;
	@BindView(R.id.txt_patient_isMarry) TextView txtPatientIsMarry;
	@BindView(R.id.txt_patient_Birth) TextView txtPatientBirth;
	@BindView(R.id.txt_right) TextView txtRight;
	@BindView(R.id.edt1) TextView edt1;
	@BindView(R.id.edt2) TextView edt2;
	@BindView(R.id.edt3) TextView edt3;
	@BindView(R.id.edt4) TextView edt4;
	@BindView(R.id.edt5) TextView edt5;
	@BindView(R.id.rl_back) RelativeLayout rlBack;
	@BindView(R.id.tv_image_check) ImageView tvImageCheck;
	@BindView(R.id.tv_title_check) TextView tvTitleCheck;
	@BindView(R.id.submit) Button submit;

	/**
	 * Read from DataShare in afterOnCreate; its _id goes with number in the patient request.
	 */
	UserBean userBean;

	/**
	 * The dialog opened most recently; each field tap dismisses it and replaces it, and
	 * onTouchOutside dismisses through this field rather than through this.
	 */
	PhysiqueDialog dialog;
	/**
	 * These views belong to the newest dialog's layout and are reassigned by every PhysiqueDialog
	 * constructor, so they stay null until the first field tap.
	 */
	View contentView;
	TextView txt_card_title, txt_line,txt_card_confirm,txt_unit;
	EditText edt_card_title,edt_card_title1;
	@BindView(R.id.back) ImageView back;
	@BindView(R.id.action_back) RelativeLayout actionBack;
	@BindView(R.id.textView3) TextView textView3;

	/**
	 * Last text built for each field with its unit, e.g. "72次/分" for heart rate; each is only
	 * copied into its matching field.
	 */
	String bold1 = "";
	String bold2 = "";
	String bold3 = "";
	String bold4 = "";
	String bold5 = "";
	@OnClick({R.id.action_back})
	public void action_back(View view) {
		finish();
	}

	/**
	 * Keys both the network request and the stored SQL_inquiry record.
	 */
	String number;
	/**
	 * Kept from onSubscribe so onDestroy can stop delivery of a response that arrives after the
	 * activity is gone.
	 */
	Disposable patientDisposable;
	@Override
	public void afterOnCreate(@Nullable Bundle savedInstanceState) {
		titile.setText("体格检查");
		userBean = DataShare.getSerializableObject(UserBean.class);
		number = getIntent().getStringExtra("number");
		// Both success and failure are routed to the two onReceive overloads on the main thread,
		// where touching views is allowed.
		Api.service().patientDetails(userBean._id,number)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PatientInfoBean>() {

					@Override
					public void onSubscribe(@NonNull Disposable d) {
						patientDisposable = d;
					}

					@Override
					public void onNext(@NonNull PatientInfoBean s) {
						onReceive(s);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						onReceive(e);
					}

					@Override
					public void onComplete() {

					}
				});

		// Empties the five fields on screen only; the stored record keeps its values until submit
		// saves over them.
		txtRight.setVisibility(View.VISIBLE);
		txtRight.setText("清空");
		txtRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edt5.setText("");
				edt1.setText("");
				edt2.setText("");
				edt3.setText("");
				edt4.setText("");
			}
		});
		dialog_select();


		// Marks this screen as the record's lastActivity and writes that to the db before
		// refilling the fields from it.
		SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this,number);
		if (sql_inquiry!=null){
			sql_inquiry.lastActivity = getClass().getName();
			BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);
			// All five restores are guarded by physical1 being non-null, so values come back only
			// when the first one was stored.
			if (sql_inquiry.physical1 != null ) edt1.setText(""+sql_inquiry.physical1);
			if (sql_inquiry.physical1 != null)edt2.setText(""+sql_inquiry.physical2);
			if (sql_inquiry.physical1 != null)edt3.setText(""+sql_inquiry.physical3);
			if (sql_inquiry.physical1 != null)edt4.setText(""+sql_inquiry.physical4);
			if (sql_inquiry.physical1 != null)edt5.setText(""+sql_inquiry.physical5);
		}
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves all five texts, empty ones included, before deciding on saveCase.
				SQL_inquiry.saveInquiryBody(Begin_Inquiry_Physique_Check.this,number, "" + edt1.getText().toString(), "" + edt2.getText().toString(), "" + edt3.getText().toString(), "" + edt4.getText().toString(), "" + edt5.getText().toString());
				// saveCase with "1" runs when at least one field has text; with all five empty it
				// is skipped.
				if (!"".equals(edt1.getText().toString())||!"".equals(edt2.getText().toString())||!"".equals(edt3.getText().toString())||!"".equals(edt4.getText().toString())||!"".equals(edt5.getText().toString()))
				{
					SQL_inquiry.saveCase(Begin_Inquiry_Physique_Check.this,number, "1");
				}
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (patientDisposable != null) {
			patientDisposable.dispose();
		}
		super.onDestroy();
	}

	/**
	 * Any marriage, sex or pregnant value other than 1 falls to the second label, including 0.
	 */
	public void onReceive(PatientInfoBean patientInfoBean) {
		txtPatientName.setText(patientInfoBean.name);
		txtPatientAge.setText("年龄  "+ patientInfoBean.age);
		if (patientInfoBean.marriage == 1) {
			txtPatientIsMarry.setText("婚否  已婚");
		} else {
			txtPatientIsMarry.setText("婚否  未婚");
		}
		if (patientInfoBean.sex == 1) {
			txtPatientSex.setText("性别  男");
		} else {
			txtPatientSex.setText("性别  女");
		}
		if (patientInfoBean.pregnant == 1) {
			txtPatientBirth.setText("生育  已育");
		} else {
			txtPatientBirth.setText("生育  未育");
		}
	}

	/**
	 * The five handlers share one pattern and differ in title, unit, type index 0 to 4 and length
	 * limit. The dialog must be constructed before its views are cleared, because its constructor
	 * is what assigns edt_card_title and the other view fields.
	 */
	public void dialog_select(){
		edt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new PhysiqueDialog(Begin_Inquiry_Physique_Check.this);
				edt_card_title.setText("");
				edt_card_title1.setText("");
				dialog.show();
				edt_card_title.setVisibility(View.GONE);
				txt_line.setVisibility(View.GONE);
				txt_card_title.setText("心率");
				txt_unit.setText("次/分");
				// setCurrentEdittext chooses which input the delayed keyboard focuses, and setType
				// chooses the onTouchOutside branch.
				dialog.setCurrentEdittext(edt_card_title1);
				dialog.setType(0);
				// Three characters allow up to "999"; every dialog inflates new views, so filters
				// never carry over from an earlier dialog.
				edt_card_title1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
				// Empty input keeps the dialog open; "72" becomes "72次/分" in edt1.
				txt_card_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.hideKeyboard();
						if (edt_card_title1.getText().toString().equals("")) {
							D.show("请填写心率");
						} else {
							bold1 = ""+ edt_card_title1.getText().toString()+"次/分";
							edt1.setText("" + bold1);
							dialog.dismiss();
							hideSoftInput(v.getWindowToken());
						}
					}
				});
			}
		});
		edt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null ) {
					dialog.dismiss();
				}
				dialog = new PhysiqueDialog(Begin_Inquiry_Physique_Check.this);
				edt_card_title.setText("");
				edt_card_title1.setText("");
				dialog.show();
				// Installs the same contentView the constructor already set.
				dialog.setContentView(contentView);
				edt_card_title.setVisibility(View.VISIBLE);
				txt_line.setVisibility(View.VISIBLE);
				txt_card_title.setText("血压");
				dialog.setType(1);
				txt_unit.setText("mmHg");
				dialog.setCurrentEdittext(edt_card_title);
				edt_card_title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
				edt_card_title1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
				txt_card_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.hideKeyboard();
						// Both parts are required; "120" and "80" become "120/80mmHg".
						if (edt_card_title1.getText().toString().equals("") || edt_card_title.getText().toString().equals("")) {
							D.show("请填写血压");
						} else {
							bold2 = "" + edt_card_title.getText().toString() + "/" + edt_card_title1.getText().toString()+"mmHg";
							edt2.setText("" + bold2);
							dialog.dismiss();
							hideSoftInput(v.getWindowToken());
						}
					}
				});
			}
		});
		edt3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new PhysiqueDialog(Begin_Inquiry_Physique_Check.this);
				edt_card_title.setText("");
				edt_card_title1.setText("");
				dialog.show();
				dialog.setType(2);
				dialog.setContentView(contentView);
				edt_card_title.setVisibility(View.GONE);
				txt_line.setVisibility(View.GONE);
				txt_card_title.setText("体温");
				// Applies only to this dialog's freshly inflated field, like the six-character
				// filter below.
				edt_card_title1.setInputType(8194);
				txt_unit.setText("°C");
				dialog.setCurrentEdittext(edt_card_title1);
				edt_card_title1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
				txt_card_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.hideKeyboard();
						if (edt_card_title1.getText().toString().equals("")) {
							D.show("请填写体温");
						} else {
							bold3 = "" + edt_card_title1.getText().toString()+"°C";
							edt3.setText("" + bold3);
							dialog.dismiss();
							hideSoftInput(v.getWindowToken());
						}
					}
				});
			}
		});
		edt4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null ) {
					dialog.dismiss();
				}
				dialog = new PhysiqueDialog(Begin_Inquiry_Physique_Check.this);
				edt_card_title.setText("");
				edt_card_title1.setText("");
				dialog.show();
				dialog.setType(3);
				dialog.setContentView(contentView);
				edt_card_title.setVisibility(View.GONE);
				txt_line.setVisibility(View.GONE);
				txt_card_title.setText("身高");
				edt_card_title1.setInputType(8194);
				txt_unit.setText("cm");
				dialog.setCurrentEdittext(edt_card_title1);
				edt_card_title1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
				txt_card_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.hideKeyboard();
						if (edt_card_title1.getText().toString().equals("")) {
							D.show("请填写身高");
						} else {
							bold4 = "" + edt_card_title1.getText().toString()+"cm";
							edt4.setText("" + bold4);
							dialog.dismiss();
							hideSoftInput(v.getWindowToken());
						}
					}
				});
			}
		});
		edt5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new PhysiqueDialog(Begin_Inquiry_Physique_Check.this);
				// Here the filter and input type are set before show rather than after.
				edt_card_title1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
				edt_card_title.setText("");
				edt_card_title1.setText("");
				edt_card_title1.setInputType(8194);
				dialog.show();
				dialog.setType(4);
				dialog.setContentView(contentView);
				edt_card_title.setVisibility(View.GONE);
				txt_line.setVisibility(View.GONE);
				txt_card_title.setText("体重");
				txt_unit.setText("kg");
				dialog.setCurrentEdittext(edt_card_title1);
				txt_card_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.hideKeyboard();
						if (edt_card_title1.getText().toString().equals("")) {
							D.show("请填写体重");
						} else {
							bold5 = "" + edt_card_title1.getText().toString()+"kg";
							edt5.setText(bold5);
							dialog.dismiss();
							hideSoftInput(v.getWindowToken());
						}
					}
				});
			}
		});
	}

	/**
	 * Hands the error's toString text to D.show.
	 */
	public void onReceive(Throwable e) {
		D.show(e.toString());
	}

	/**
	 * Single-use dialog: each instance inflates pop_check_body and publishes its views through the
	 * outer activity's fields, so the activity's handlers configure it after creation.
	 */
	public class PhysiqueDialog extends Dialog {
		private EditText currentEdittext;
		@Override
		public void show() {
			// showKeyboard runs 100 ms later on the Timer's thread and posts the focus work back
			// to the EditText. The delay leaves time for setCurrentEdittext, called after show();
			// if none is set by then, no keyboard appears. The task cancels its Timer so the
			// thread ends after one run.
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					showKeyboard();
					timer.cancel();
				}
			}, 100);
			super.show();
		}

		public PhysiqueDialog(@android.support.annotation.NonNull Context context) {
			super(context, R.style.VagueDialog);

			contentView = LayoutInflater.from(Begin_Inquiry_Physique_Check.this).inflate(R.layout.pop_check_body, null);
			setContentView(contentView);

			txt_card_title = (TextView) contentView.findViewById(R.id.txt_card_title);
			edt_card_title = (EditText) contentView.findViewById(R.id.edt_card_title);
			txt_line = (TextView) contentView.findViewById(R.id.txt_line);
			edt_card_title1 = (EditText) contentView.findViewById(R.id.edt_card_title1);
			txt_unit = (TextView) contentView.findViewById(R.id.txt_unit);
			txt_card_confirm = (TextView) contentView.findViewById(R.id.txt_card_confirm);
		}

		public void showKeyboard() {
			// Focus and the keyboard request run through post because the Timer thread must not
			// touch views.
			if (currentEdittext != null) {
				currentEdittext.post(new Runnable() {
					@Override
					public void run() {
						currentEdittext.setFocusable(true);
						currentEdittext.setFocusableInTouchMode(true);
						currentEdittext.requestFocus();
						InputMethodManager inputManager =
								(InputMethodManager) currentEdittext.getContext()
										.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.showSoftInput(currentEdittext, 0);
					}
				});
			}
		}
		// Closing by touching outside keeps the value only if it parses as a number
		public void onTouchOutside() {
			hideKeyboard();
			// For heart rate, "72" parses and edt1 becomes "72次/分". For empty or "7a",
			// Integer.valueOf throws NumberFormatException and break skips setText, leaving edt1
			// unchanged even though bold1 already holds the new text.
			switch (type) {
				case 0:
					bold1 = ""+ edt_card_title1.getText().toString()+"次/分";
					dialog.dismiss();
					hideSoftInput(currentEdittext.getWindowToken());
					try {
						Integer.valueOf(edt_card_title1.getText().toString());
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
					edt1.setText("" + bold1);
					break;
				// Both halves must parse before bold2 is built, so one empty half leaves edt2 and
				// bold2 unchanged.
				case 1:dialog.dismiss();
					hideSoftInput(currentEdittext.getWindowToken());
					try {
						Integer.valueOf(edt_card_title1.getText().toString());
						Integer.valueOf(edt_card_title.getText().toString());
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
					bold2 = ""+ edt_card_title.getText().toString()+"/"+ edt_card_title1.getText().toString()+"mmHg";
					edt2.setText("" + bold2);
					break;
				// Double.valueOf accepts decimals such as "36.5"; this branch catches any
				// Exception, not only NumberFormatException.
				case 2:
					bold3 = ""+ edt_card_title1.getText().toString()+"°C";
					dialog.dismiss();
					hideSoftInput(currentEdittext.getWindowToken());
					try {
						Double.valueOf(edt_card_title1.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
					edt3.setText("" + bold3);
					break;
				case 3:
					dialog.dismiss();
					bold4 = ""+ edt_card_title1.getText().toString()+"cm";
					hideSoftInput(currentEdittext.getWindowToken());
					try {
						Double.valueOf(edt_card_title1.getText().toString());
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
					edt4.setText("" + bold4);
					break;
				case 4:dialog.dismiss();
					bold5 = ""+ edt_card_title1.getText().toString()+"kg";
					hideSoftInput(currentEdittext.getWindowToken());
					try {
						Double.valueOf(edt_card_title1.getText().toString());
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
					edt5.setText("" + bold5);
					break;
			}
		}

		/**
		 * Skips the call when the input method is inactive or nothing in the dialog holds focus.
		 */
		private void hideKeyboard() {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive() && getCurrentFocus() != null) {
				if (getCurrentFocus().getWindowToken() != null) {
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// The event is still passed to Dialog.onTouchEvent after the value is handled.
			if (isOutOfBounds(getContext(), event)) {
				onTouchOutside();
			}
			return super.onTouchEvent(event);
		}

		/**
		 * Coordinates are relative to the dialog window, so a point counts as outside when it lies
		 * beyond the decor view by more than the touch slop. With width 1000 and slop 16, x = 1020
		 * is outside and x = 1010 is not.
		 */
		private boolean isOutOfBounds(Context context, MotionEvent event) {
			final int x = (int) event.getX();
			final int y = (int) event.getY();
			final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
			final View decorView = getWindow().getDecorView();
			return (x < -slop) || (y < -slop)
					|| (x > (decorView.getWidth() + slop))
					|| (y > (decorView.getHeight() + slop));
		}
		public void setCurrentEdittext(EditText currentEdittext) {
			this.currentEdittext = currentEdittext;
		}

		/**
		 * Values 0 to 4 match the switch; any other value makes a touch outside only hide the
		 * keyboard.
		 */
		public void setType(int type) {
			this.type = type;
		}
		int type;
	}

	/**
	 * Uses the activity's InputMethodManager; a null token, as from a detached view, is ignored.
	 */
	private void hideSoftInput(IBinder token) {
		if (token != null) {
			InputMethodManager manager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
