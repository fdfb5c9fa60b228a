/*
 * Edits one section of a locally stored inquiry record, chosen by the "type" extra: "1" is
 * diagnosis, "2" is the treatment course card and "3" is doctor's advice. Patient details are
 * fetched through Api on an io thread and delivered on the main thread to onReceive, which fills
 * the patient header and configures the screen for that section. The SQL_inquiry record found by
 * the inquiry number supplies prefilled text, and the submit button writes the text back through
 * static SQL_inquiry saves before closing. In treatment mode, physiotherapy items live in a
 * PhysiotherLocalBean persisted through DataShare and keyed by inquiry number; PhysiothAdapte
 * shows them, and the count dialog and cancel button rewrite that store.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.adapter.ScrollSelector;
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.PhyItem;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollListView;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_treatment)
public class Begin_Inquiry_Treatment_Activity extends BaseLangActivity {
	
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.titile)
	TextView titile;
	
	@BindView(R.id.txt_patient_name)
	TextView txtPatientName;
	@BindView(R.id.txt_patient_age)
	TextView txtPatientAge;

	@BindView(R.id.txt_patient_sex)
	TextView txtPatientSex;

	@BindView(R.id.txt_patient_Birth)
	TextView txtPatientBirth;

	@BindView(R.id.txt_patient_isMarry)
	TextView txtPatientIsMarry;
	int itemp = -1;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.txt_right)
	TextView txtRight;
	@BindView(R.id.action_back)
	RelativeLayout actionBack;
	@BindView(R.id.tv_image_check)
	ImageView tvImageCheck;
	@BindView(R.id.tv_title_check)
	TextView tvTitleCheck;
	@BindView(R.id.img1)
	ImageView img1;
	@BindView(R.id.img2)
	ImageView img2;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.txt_per_name)
	TextView txtPerName;
	@BindView(R.id.txt_per_name2)
	TextView txtPerName2;
	@BindView(R.id.edit)
	EditText edit;
	@BindView(R.id.ll_tools)
	LinearLayout llTools;
	@BindView(R.id.v1)
	View v1;
	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.edit1)
	EditText edit1;
	@BindView(R.id.submit)
	Button submit;
	@BindView(R.id.ll1)
	LinearLayout ll1;
	@BindView(R.id.gv_tizhi)
	GridView gvTizhi;
	@BindView(R.id.ll_tizhi)
	LinearLayout llTizhi;
	@BindView(R.id.layphytitle)
	LinearLayout layphytitle;
	@BindView(R.id.list_physioth)
	NoScrollListView list_physioth;
	@BindView(R.id.lay_physioth)
	LinearLayout layPhysioth;
	@BindView(R.id.txt_price)
	TextView txt_price;

	/**
	 * Inquiry number from the "number" extra; it keys the SQL_inquiry lookup, the patient-details
	 * request and the entry in p.phy_local.
	 */
	String number;
	/**
	 * Section code from the "type" extra; onReceive switches on it, and any value other than "1",
	 * "2" or "3" leaves only the patient header filled.
	 */
	String type;
	/**
	 * Local record for this inquiry, re-read in onResume; treatment and enjoin check it for null
	 * before reading its text fields.
	 */
	SQL_inquiry sql_inquiry;
	UserBean userBean;
	/**
	 * Collects the patient-details subscriptions so that onDestroy can dispose them and no result
	 * reaches the views afterwards.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Persisted physiotherapy store mapping an inquiry number to its item list; it is reloaded
	 * from DataShare in treatment and in every adapter row, and saved back after each change.
	 */
	PhysiotherLocalBean p;
	/**
	 * Items for the current number; the same list object is handed to PhysiothAdapte, so select
	 * and cancel edits show up after notifyDataSetChanged.
	 */
	ArrayList<PhyItem> p_item;
	/**
	 * Patient id from the "id" extra, passed to the physiotherapy screen and to cancelOrder.
	 */
	String patient_id;
	/**
	 * Latest patient details; treatment and local_list read unusedPhysiotherapy from it, so
	 * onReceive assigns it before dispatching.
	 */
	PatientInfoBean data;
	PhysiothAdapte physiothAdapte;
	
	//中医体质
	private List<String> dataListCorporeityBean;
	
	LinkedHashMap<Integer,String> dataCorPoreityMap = new LinkedHashMap<>();
	
	@OnClick(R.id.action_back)
	public void action_back(View v) {
		finish();
	}
	/**
	 * Becomes 1 once the store holds an entry for number; nothing in this class sets it back, so
	 * later treatment calls in the same activity skip seeding from the server.
	 */
	int issave=-1;
	@Override
	public void afterOnCreate(@Nullable Bundle savedInstanceState) {
		// Reads the three extras and the signed-in user before the request, because initRequest
		// needs userBean._id and number.
		type = getIntent().getStringExtra("type");
		number = getIntent().getStringExtra("number");
		patient_id = getIntent().getStringExtra("id");

		userBean = DataShare.getSerializableObject(UserBean.class);
		sql_inquiry = SQL_inquiry.searchDescribe(this, number);

		initRequest();

		if ("1".equals(type)){
		}

		// The right-hand title button clears both text fields on screen only; the stored record
		// changes only when submit is pressed.
		txtRight.setVisibility(View.VISIBLE);
		txtRight.setText("清空");

		txtRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
				edit1.setText("");
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reading the record and repeating the request picks up changes saved while another
		// screen was in front, such as the physiotherapy screen opened from treatment.
		sql_inquiry = SQL_inquiry.searchDescribe(this, number);
		 initRequest();
	}

	private void showDataCorPoreity() {

		if (sql_inquiry.corporeity != null && !"".equals(sql_inquiry.corporeity)) {
			String[] ids = sql_inquiry.corporeity.split(",");

				for (String str : ids) {
						try {
							dataCorPoreityMap.put(Integer.valueOf(str) - 1, dataListCorporeityBean.get(Integer.valueOf(str) - 1));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
				}
		}
		//初始化gridview
		gvTizhi.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return dataListCorporeityBean.size();
			}

			@Override
			public Object getItem(int position) {
				return dataListCorporeityBean.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				View view = getLayoutInflater().inflate(R.layout.adapter_dialog_tizhi_option, null);
				final CheckBox iv = (CheckBox) view.findViewById(R.id.iv_check);
				String bean = dataListCorporeityBean.get(position);
				iv.setText(bean);
				iv.setTag(position);
				if(dataCorPoreityMap.containsKey(position)){
					iv.setChecked(true);
				}else{
					iv.setChecked(false);
				}
				AutoUtils.auto(view);
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CheckBox iv = (CheckBox) v;
						int index = (int)v.getTag();
						String bean = dataListCorporeityBean.get(index);
						if(dataCorPoreityMap.containsKey(index)){
							iv.setChecked(false);
							dataCorPoreityMap.remove(index);
						}else{
							iv.setChecked(true);
							dataCorPoreityMap.put(index, bean);
						}
						sql_inquiry.corporeity = "";
						sql_inquiry.corporeity_text ="";
						Iterator<Map.Entry<Integer, String>> it = dataCorPoreityMap.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<Integer, String> keyValue = it.next();
							Integer key = keyValue.getKey();
							String value = keyValue.getValue();
							sql_inquiry.corporeity = sql_inquiry.corporeity + (key + 1)+",";
							sql_inquiry.corporeity_text = sql_inquiry.corporeity_text + value+",";

						}

						if(!"".equals(sql_inquiry.corporeity)){
							sql_inquiry.corporeity = sql_inquiry.corporeity.substring(0,sql_inquiry.corporeity.lastIndexOf(","));
						}

						if(!"".equals(sql_inquiry.corporeity_text)){
							sql_inquiry.corporeity_text = sql_inquiry.corporeity_text.substring(0,sql_inquiry.corporeity_text.lastIndexOf(","));
						}
					}
				});
				return view;
			}

		});

		AutoUtils.auto(gvTizhi);
	}

	private void initTizhi() {
		Api.service().corporeityIndex()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<String>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(List<String> corporeityBeans) {
						llTizhi.setVisibility(View.VISIBLE);
						dataListCorporeityBean = corporeityBeans;
						showDataCorPoreity();
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	private void initRequest() {
		// Requests details by the user's _id and the inquiry number; results are observed on the
		// main thread so onReceive can touch views, and errors go to onReceive(Throwable).
		Api.service().patientDetails(userBean._id, number)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PatientInfoBean>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                       onReceive(patientInfoBean);
					}

					@Override
					public void onError(@NonNull Throwable e) {
                      onReceive(e);
					}

					@Override
					public void onComplete() {

					}
				});

	}
	/**
	 * type must be non-null here, since a switch on a null String throws NullPointerException;
	 * data is set first because the section methods read it.
	 */
	public void onReceive (PatientInfoBean bean) {
		data=bean;
		switch (type) {
			case "1":
				discriminate();
				break;
			case "2":
				treatment();
				break;
			case "3":
				enjoin();
				break;
			default:
				break;
		}
		txtPatientName.setText(bean.name);
		txtPatientAge.setText("年龄  " + bean.age);
		// Only the value 1 means married, male or has given birth; every other value, including 0,
		// shows the opposite label.
		if (bean.marriage == 1) {
			txtPatientIsMarry.setText("婚否  " + "已婚");
		} else {
			txtPatientIsMarry.setText("婚否  " + "未婚");
		}

		if (bean.sex == 1) {
			txtPatientSex.setText("性别  " + "男");
		} else {
			txtPatientSex.setText("性别  " + "女");
		}
		if ((bean.pregnant) == 1) {
			txtPatientBirth.setText("生育  " + "已育");
		} else {
			txtPatientBirth.setText("生育  " + "未育");
		}

	}
	//诊断
	public void discriminate(){
		// Diagnosis mode: relabels the two fields, prefills them from first_analyse and
		// first_conclusion, and saves both on submit.
		titile.setText("诊断");
		txtPerName.setText("中医");
		txtPerName2.setText("西医");

		if(sql_inquiry !=null) {
            // Records this class name and the section type on the inquiry and updates the
            // database, marking this screen as the last one visited for the record.
            sql_inquiry.lastActivity=getClass().getName();
            sql_inquiry.intentType=type;
			BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);
			if ( sql_inquiry.first_analyse != null) {
				edit .setText("" +  sql_inquiry.first_analyse);
			}
			if (sql_inquiry.first_conclusion != null) {
				edit1 .setText("" +  sql_inquiry.first_conclusion);
			}
		}
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 辩证意见、辩证结论
				SQL_inquiry.saveInquiryConclusion(Begin_Inquiry_Treatment_Activity.this, number,edit1.getText().toString(),edit.getText().toString());
				finish();
				// The case flag is saved only when both fields are non-empty; the fields are still
				// readable after finish(), which only schedules the activity to close.
				if (!"".equals(edit.getText().toString()) && !"".equals(edit1.getText().toString())){
					SQL_inquiry.saveCase(Begin_Inquiry_Treatment_Activity.this,number,"1");//病历
				}
			}
		});
	}
    public void local_list(){
    	// Seeds a fresh store from the server's unused physiotherapy list: buy_times and times
    	// both start at remain_times, use_times and count at 0, and price is left unset. With an
    	// empty list nothing is built and p stays null.
    	if (data.unusedPhysiotherapy.size() > 0) {
			p = new PhysiotherLocalBean();
			p_item = new ArrayList<>();
			p.phy_local = new HashMap<>();
			Log.i("小c", "理疗没数据1");
			for (int i = 0; i < data.unusedPhysiotherapy.size(); i++) {
				PhyItem phyItem = new PhyItem();
				phyItem.item_id = data.unusedPhysiotherapy.get(i).item_id;
				phyItem.name = data.unusedPhysiotherapy.get(i).name;
				phyItem.number = number;
				phyItem.buy_times =data.unusedPhysiotherapy.get(i).remain_times;
				phyItem.times = data.unusedPhysiotherapy.get(i).remain_times;
				phyItem.use_times = 0;
				phyItem.id=data.unusedPhysiotherapy.get(i).id;
				phyItem.count = 0;
				p_item.add(phyItem);

				// Put and save run on every pass; because the map holds the same list object, the
				// last pass leaves the full list stored under number.
				p.phy_local.put(number, p_item);
				DataShare.saveJsonObject(p);

			}
		}
    }
	//治疗
	public void treatment(){
		// Treatment mode hides the first field and shows the price line and the physiotherapy
		// list, which is built from the persisted store or seeded from the server.
		titile.setText("疗程卡");
		txtPerName2.setText("临诊推拿");
		ll1.setVisibility(View.GONE);
		img1.setVisibility(View.INVISIBLE);
		img2.setVisibility(View.INVISIBLE);
		view2.setVisibility(View.VISIBLE);
		txt_price.setVisibility(View.VISIBLE);
		layphytitle.setVisibility(View.VISIBLE);
		v1.setVisibility(View.GONE);
		edit.setVisibility(View.GONE);

		p= DataShare.getJsonObject(PhysiotherLocalBean.class);
		layPhysioth.setVisibility(View.VISIBLE);
        // With no stored store yet, local_list builds one from data; if the server list is empty,
        // p remains null and the list block below is skipped.
        if(p==null){
        	local_list();
			Log.i("小c", "理疗没数据");
		}
		if (p != null) {

			if (p.phy_local.size() > 0) {
				p_item=new ArrayList<>();
				// Scans the keys to learn whether this inquiry number already has saved items,
				// which decides whether to seed below.
				Iterator<String> keys = p.phy_local.keySet().iterator();
				while (keys.hasNext()){
					String key=keys.next();
				   if (number.equals(key)){
                      issave=1;
					 Log.i("小c","issave："+issave);
				   }
				}
					// Copies only the current number's items into a new list, so entries for other
					// inquiries stay untouched in the store.
					for (Map.Entry<String, List<PhyItem>> entry:p.phy_local.entrySet()){
						Log.i("小c","聊"+entry.getKey());
						if (entry.getKey().equals(number)){
							p_item.addAll(entry.getValue());
						}
					}

					// No entry for this number yet: add one item per unused server physiotherapy
					// and save after each addition.
					if (issave!=1) {
						if (data.unusedPhysiotherapy.size() > 0) {
							for (int i = 0; i < data.unusedPhysiotherapy.size(); i++) {
								PhyItem phyItem = new PhyItem();
								phyItem.item_id = data.unusedPhysiotherapy.get(i).item_id;
								phyItem.name = data.unusedPhysiotherapy.get(i).name;
								phyItem.number = number;
								phyItem.count = 0;
								phyItem.id = data.unusedPhysiotherapy.get(i).id;
								phyItem.buy_times = data.unusedPhysiotherapy.get(i).remain_times;
								phyItem.times = data.unusedPhysiotherapy.get(i).remain_times;
								phyItem.use_times = 0;
								p_item.add(phyItem);
								p.phy_local.put(number, p_item);
								DataShare.saveJsonObject(p);
								Log.i("小c", "聊3：" + p_item.size());
							}
						}
					}
					// Total is price times buy_times summed over items whose count is non-zero;
					// for example price "30", buy_times 4 and count 1 give 120, while count 0 adds
					// nothing. price must parse as an integer or parseInt throws.
					int count = 0;
					for (PhyItem ph : p_item) {
							if (ph.count!=0) {
								int a = Integer.parseInt(ph.price) * ph.buy_times;

									count += a;
							}
						Log.i("小c诊疗计划页的理疗项目：", ph.name + ",id:" + ph.id +
								",次数" + ph.times+",number:" + ph.number+
								",倍数:" + ph.buy_times + ",price:" + ph.price + ",count:" + ph.count);
					}
					Log.i("小c", "" + count);
					txt_price.setText("核算金额：" + count + "元");
			}
					physiothAdapte=new PhysiothAdapte(p_item);
			list_physioth.setAdapter(physiothAdapte);
		}
		// Opens the physiotherapy screen for this patient and inquiry; on return, onResume reloads
		// and rebuilds the list.
		layPhysioth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.goto_Physiotherapy(Begin_Inquiry_Treatment_Activity.this,patient_id, number);
			}
		});
		if ( sql_inquiry != null && sql_inquiry.diagnose_massage != null) {
			edit1.setText("" +  sql_inquiry.diagnose_massage);
		}
		// Saves the massage text under the inquiry and closes; the case flag is saved only when
		// that text is non-empty.
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 保存疗程卡
				SQL_inquiry.saveInquiryDiagnose(Begin_Inquiry_Treatment_Activity.this,number,edit1.getText().toString());
				finish();
				if (!"".equals(edit1.getText().toString())){
					SQL_inquiry.saveCase(Begin_Inquiry_Treatment_Activity.this,number,"1");//病历
				}

			}
		});
	}
	//医嘱
	public void enjoin(){
		// Advice mode shows a single field, prefilled from doctore_advice.
		titile.setText("医嘱");
		txtPerName.setText("医嘱");
		txtPerName2.setVisibility(View.GONE);
		llTools.setVisibility(View.GONE);
		edit1.setVisibility(View.GONE);
		view1.setVisibility(View.GONE);
		if ( sql_inquiry != null && sql_inquiry.doctore_advice != null) {
			edit .setText("" +  sql_inquiry.doctore_advice);
		}
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 保存
				if(edit.getText().toString().equals("")) {
					D.test("请输入医嘱");
					return;
				}
				SQL_inquiry.saveInquiryAdvice(Begin_Inquiry_Treatment_Activity.this,number,edit.getText().toString());
				finish();
				if (!"".equals(edit.getText().toString())) {
					SQL_inquiry.saveCase(Begin_Inquiry_Treatment_Activity.this, number, "1");//病历
				}
			}
		});
	}

	public void onReceive (Throwable ex) {
		// Shows the error text from a failed request.
		D.show (ex.toString());
	}
	/**
	 * Opens a bottom dialog listing counts from 0 up to the item's times; for times 3 the choices
	 * are "0", "1", "2" and "3".
	 */
	public void select(int position){
		//弹出选择数字框
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.dialog_view, null);

		final   Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
		// The dialog is shown only while the activity is not finishing; its content view is
		// attached after show.
		if (!Begin_Inquiry_Treatment_Activity.this.isFinishing()) {
			dialog.show();
		}
		dialog.setContentView(contentView);

		Window window = dialog.getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(android.R.style.Animation_InputMethod);
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
		}

		ScrollSelector selector =(ScrollSelector) contentView.findViewById(R.id.selector);
		TextView txt_gender_confirm =(TextView) contentView.findViewById(R.id.txt_gender_confirm);
		TextView txt_gender_cancel =(TextView) contentView.findViewById(R.id.txt_gender_cancel);
          ArrayList<String> list=new ArrayList<>();
		for (int i=0;i<p_item.get(position).times+1;i++){
			list.add(""+i);
		}
		selector.setItemContents(list);
		txt_gender_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		txt_gender_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds a copy of the item with every field carried over and use_times set to the
				// selector's choice, then replaces the item, persists the store and refreshes the
				// list.
				PhyItem phyItem=new PhyItem();
				phyItem.price = p_item.get(position).price;
				phyItem.number =p_item.get(position).number;
				phyItem.id =p_item.get(position).id;
				phyItem.item_id =p_item.get(position).item_id;
				phyItem.name =p_item.get(position).name;
				phyItem.times =p_item.get(position).times;
				phyItem.use =p_item.get(position).use;
				phyItem.use_times=selector.getSelected();
				phyItem.buy_times=p_item.get(position).buy_times;
				phyItem.count=p_item.get(position).count;
				p_item.set(position,phyItem);
				p.phy_local.put(number, p_item);
				DataShare.saveJsonObject(p);
				physiothAdapte.notifyDataSetChanged();
				dialog.dismiss();
			}
		});

	}

	/**
	 * Recomputes the price line with the same rule as treatment, so the total follows removals
	 * made through the cancel button.
	 */
	public void count_price(List<PhyItem> p_item){
		int count=0;
		for (PhyItem ph : p_item) {
			if (ph.count!=0){
				int a = Integer.parseInt(ph.price) * ph.buy_times;
					count += a;
			}
			Log.i("小c诊疗计划页的理疗项目：", ph.name + ",id:" + ph.id +
					",次数" + ph.times+",number:" + ph.number+
					",倍数:" + ph.buy_times + ",price:" + ph.price + ",count:" + ph.count);
		}
		Log.i("小c", "" + count);
		txt_price.setText("核算金额：" + count + "元");
	}



	public void cancelOreder(int position){
		// Only an item whose number differs from the current inquiry triggers a server cancelOrder
		// under that item's number; for items tagged with the current number, only the
		// confirmation is shown. Either way the caller removes the item locally.
		if (!number.equals(p_item.get(position).number)){
			Api.service().cancelOrder(p_item.get(position).number,patient_id)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Object>() {
						@Override
						public void onSubscribe(@NonNull Disposable d) {

						}

						@Override
						public void onNext(@NonNull Object o) {
							// A result delivered as an Exception object is shown as its text
							// instead of the confirmation.
							if (o instanceof Exception){
								D.show(o.toString());
							}else {
								D.show("理疗项目已取消");
							}

						}

						@Override
						public void onError(@NonNull Throwable e) {
							onReceive(e);
						}

						@Override
						public void onComplete() {

						}
					});
		}else {
			D.show("理疗项目已取消");
		}

	}
	/**
	 * List adapter over the shared item list; getItem returns null and getItemId returns 0, so
	 * rows are addressed only by position.
	 */
	class PhysiothAdapte extends BaseAdapter{
		TextView txt_num;
		  int temp=-1;
		 List<PhyItem> p_item;

		public PhysiothAdapte(List<PhyItem> p_item) {
			this.p_item = p_item;
		}

		@Override
		public int getCount() {
			return p_item.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		public void setCheck(int i){
			temp=i;

		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view= LayoutInflater.from(Begin_Inquiry_Treatment_Activity.this).inflate(R.layout.item_phyth,null);
			TextView txt_title=(TextView)view.findViewById(R.id.txt_title);
			TextView txt_frequency=(TextView)view.findViewById(R.id.txt_frequency);
			txt_num=(TextView)view.findViewById(R.id.txt_num);
			LinearLayout img_cancel=(LinearLayout) view.findViewById(R.id.img_cancel);
			p = DataShare.getJsonObject(PhysiotherLocalBean.class);
			if (p!=null) {
				if (p.phy_local.size() > 0) {
					txt_title.setText("" + p_item.get(position).name);
					txt_frequency.setText(p_item.get(position).times + "次");
						txt_num.setText("" + p_item.get(position).use_times );
					// The cancel control is visible only for items with an empty item_id.
					if (!"".equals(p_item.get(position).item_id)){
						img_cancel.setVisibility(View.INVISIBLE);
					}else {
						img_cancel.setVisibility(View.VISIBLE);
					}
				}

			}
			img_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// cancelOreder runs before the removal because it reads the item at this
					// position; then the list is saved, the rows refreshed and the total
					// recomputed.
					cancelOreder(position);
					p_item.remove(p_item.get(position));
					p.phy_local.put(number, p_item);
					DataShare.saveJsonObject(p);
					notifyDataSetChanged();
					count_price(p_item);


				}
			});
			txt_num.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the count opens the selection dialog for this row.
					select(position);
				}
			});
			return view;
		}
	}

	@Override
	protected void onDestroy() {
		// Disposes the request subscriptions before the activity is torn down.
		disposables.clear();
		super.onDestroy();
	}
}
