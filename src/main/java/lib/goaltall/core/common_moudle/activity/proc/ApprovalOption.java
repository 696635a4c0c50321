/*
 * Runs the screen where a user acts on one workflow approval task. The user picks an opinion, and
 * for "转办" also a target step and people, then adds a remark, an SMS flag and attachments; car
 * requests also get car and driver pairs. Each request goes through one ApprovalOptionImpl model:
 * the activity sets its flag, calls iLibPresenter.fetch(), and gets the result back in showLoading
 * and hideLoading, keyed by flag and tag. The order is: load (flag 1), build the pickers on
 * "activity", opinion, step, turn-user fetch (4 or 44), then submit, which runs validation and
 * buildQuery, an optional upload (2) and the submit (3).
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import com.veldalix.super_base.widget.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.oa.SelectUserActivity;
import lib.goaltall.core.common_moudle.activity.oa.car.SelectCarActivity;
import lib.goaltall.core.common_moudle.adapter.proc.ProcApprovarlCarAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.AvtivitiStatusList;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.entrty.proc.ProcessNodes;
import lib.goaltall.core.common_moudle.entrty.proc.SelCar;
import lib.goaltall.core.common_moudle.entrty.proc.SelCarList;
import lib.goaltall.core.common_moudle.entrty.proc.SelDriverList;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.common_moudle.entrty.proc.TaskUserDoList;
import lib.goaltall.core.common_moudle.entrty.welcome.AddBookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookUserBean;
import lib.goaltall.core.common_moudle.model.ApprovalOptionImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.utils.log.LogOperate;
import lib.goaltall.core.widget.AlertCancelOrderDialog;

/** 审批
 */
public class ApprovalOption extends GTBaseActivity implements ILibView {
	
	/**
	 * Shows the comma-joined names held in realName. A click opens either the address book or the
	 * multi-select dialog.
	 */
	TextView tv_approval_editText; // 转办审批人选择
	LinearLayout lay_car_sellist;
	LableDatePicker sTime;
	RelativeLayout rl;
	NoScrollListView carListV;
	ProcApprovarlCarAdapter carVp;
	
	private TextView tvApplyTime;
	String applyStatus;
	
	LableWheelPicker rovaleActivity; // 审批意见
	LableWheelPicker returnStep; // 返回步骤
	TextView approvalInstructions; // 审批意见输入框恒提示
	LableWheelPicker returnUser; // 返回审批人
	LableWheelPicker rovaleSms; // 发传短信
	/**
	 * Always holds exactly "否" and "是", added in init. On submit, sendPhone is derived from
	 * whether the picker text ends with "是".
	 */
	List<String> smsList = new ArrayList<>(); // 发传短信数据
	EditText remark; // 审批备注
	ImageGridSelPicker fileList; // 相关资料添加
	Button btnSub; // 提交按钮
	RelativeLayout telative; // 发传短信
	/**
	 * The step picked in the "转办" step picker (turnApproval). turnUserList, hideLoading and
	 * buildQuery all branch on its task name, and its task id is sent as destTask.
	 */
	ProcessNodes pn; // 流程节点对象
	/**
	 * The opinion entry chosen in rovaleActivity's picker. Its status goes into the submitted map,
	 * so the opinion must be picked before buildQuery runs.
	 */
	AvtivitiStatusList currActivity; // 审批意见
	/**
	 * The business type passed as the "businews" extra. "usecar" turns on the car and driver
	 * section, and a fixed set of types turns on approvedPersonnel tracking in buildQuery.
	 */
	String businews = "";
	/**
	 * People returned from ApprovalReturnActivity (request 90) for the "执行部门" step. Their ids and
	 * user names become approverUid and approver on submit.
	 */
	private ArrayList<SysUser> selectUser;// 选中的人
	/**
	 * Comma-joined display names of the chosen turn-over approvers. realNameId holds their ids in
	 * the same order. Both are filled either by the dialog or by the address-book result, and they
	 * are cleared whenever a new step is picked.
	 */
	private String realName = "";
	private String realNameId = "";
	/**
	 * Task id of the process node whose name matches the chosen step. It is kept in a field
	 * between clicks, so a later click with no match reuses the earlier id.
	 */
	private String processTaskId;
	private List<SysUser> listUser = new ArrayList<>();
	
	private String orderTime; // 选择的用车时间
	
	/**
	 * The model that performs every load, upload and submit. Its flag selects the request, and its
	 * getters expose the loaded process detail and user lists.
	 */
	ApprovalOptionImpl approvalOptionImpl;
	
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		// Kept in a field so the activity can set flags and inputs on the model before each fetch.
		approvalOptionImpl = new ApprovalOptionImpl();
		return new ILibPresenter<>(approvalOptionImpl);
	}
	
	@Override
	protected void setLayout() { setContentView(R.layout.activity_approval_option); }
	@Override public void showLoading() {
		// Only flags 1, 2 and 3 show a dialog; other flags such as 4, 5 and 44 run with no loading
		// dialog.
		if(approvalOptionImpl.getFlg() ==1){
			DialogUtils.showLoadingDialog(context, "加载中...");
		} else if(approvalOptionImpl.getFlg()==3){
			DialogUtils.showLoadingDialog(this, "提交数据...");
		}
		if(approvalOptionImpl.getFlg() ==2){
			DialogUtils.showLoadingDialog(this, "上传附件...");
		}
		
	}
	@Override public void hideLoading(String tag,String mes,List<?> list) {
		
		// The dialog is cancelled first for every tag, so each branch below only handles the
		// result.
		DialogUtils.cencelLoadingDialog();
		if("em_err".equals(tag)){}
		else if("err".equals(tag)){
			toast(mes);
		}
		else if("activity".equals(tag)){
			// "activity" means the task detail has loaded. approvalData builds the pickers from it
			// before the next request (flag 5) is sent.
			approvalData();
			approvalOptionImpl.setFlg(5);
			iLibPresenter.fetch();
		}
		else if("upOk".equals(tag)){
			// Attachments uploaded, so the form submit (flag 3) follows.
			subApply();
		}
		else if("upErr".equals(tag)){
			DialogUtils.cencelLoadingDialog();
			toast(mes);
		}
		else if("subok".equals(tag)){
			DialogUtils.cencelLoadingDialog();
			if (TextUtils.isEmpty(mes)) {
				LKToastUtil.showToastShort("提交成功！");
			}
			
			toast(mes);
			// Result code 999 plus the global refresh flags let the calling list reload after the
			// task is handled.
			setResult(999,getIntent());
			GT_Config.IS_REFSH = true;//  提交数据后，刷新列表
			GT_Config.IS_REFSH_FLG = 1;
			finish();
		}
		else if("turnuser".equals(tag)){
			// The turn-user list arrives after flag 4 or 44. A non-empty list goes either to the
			// returnUser picker or to the multi-select dialog behind tv_approval_editText.
			if(approvalOptionImpl.getTurnUserList() != null && approvalOptionImpl.getTurnUserList().size() >0){
				
				// For "askApply/complete", the four named steps choose a single person through
				// returnUser. Picking one sets tureUser, approver and approverUid, which
				// buildQuery reads later.
				if (approval_url.equals("askApply/complete")) {
				    if ("执行人".equals(pn.getProcessTaskName()) || "学校部门内部审核".equals(pn.getProcessTaskName()) || "集团部门内部审核".equals(pn.getProcessTaskName()) || "部门内职工确认".equals(pn.getProcessTaskName())) {
                        List<SysUser> turnUserList = approvalOptionImpl.getTurnUserList();
                        returnUser.dialog.setData(turnUserList, "userName");
                        returnUser.dialog.setT(new LibBaseCallback() {
                            @Override
                            public void callback(String tag, Object obj) {
                                if ("1".equals(tag)) {
                                    SysUser sysUser = (SysUser) obj;
                                    tureUser = sysUser;
                                    approver = sysUser.getUserName();
                                    approverUid = sysUser.getId();
                                    returnUser.setText(approver);
                                }
                            }
                        });
                    } else {
                        List<SysUser> turnUserList = approvalOptionImpl.getTurnUserList();
                        // Other steps hand the list to the multi-select dialog that is opened from
                        // tv_approval_editText.
                        dialog.setMeg(turnUserList);
                    }
                }else{
				    this.list = approvalOptionImpl.getTurnUserList();
                    dialog.setMeg(this.list);


                }
			} else {
				// With no turn users, no person can be picked, so the person row is hidden, and
				// the SMS row may be hidden too.
				returnUser.setVisibility(View.GONE);

				if ("最后一步".equals(pn.getProcessTaskName())) { // 不显示发传短信
					telative.setVisibility(View.GONE);
				}
				/*
				 * 所选步骤为单实例节点时隐藏
				 */
				for (int i = 0; i < approvalOptionImpl.getProcDetail().getAvtivitiStatusList().get(0).getProcessNodes().size(); i++) {
					if (approvalOptionImpl.getProcDetail().getAvtivitiStatusList().get(0).getProcessNodes().get(i).getProcessTaskName().equals(returnStep.getText())) {
						if(approvalOptionImpl.getProcDetail().getAvtivitiStatusList().get(0).getProcessNodes().get(i).getLoopCharacteristics()==null){
							telative.setVisibility(View.GONE);
						}
					}
				}

			}
		}
		else if("remark".equals(tag)){
			// Binds the common-phrase list to returnUser's picker. Choosing a phrase copies its
			// "remark" field into the remark box.
			returnUser.dialog.setData(approvalOptionImpl.getRemarkList(), "remark");
			returnUser.dialog.setT(new LibBaseCallback() {
				@Override
				public void callback(String tag, Object obj) {
					if("1".equals(tag)){
						JSONObject su = (JSONObject) obj;
						remark.setText(su.getString("remark"));
					}
				}
			});
		}
	}
	
	/**
	 * Endpoint passed as the "approval_url" extra. It is compared in many places to choose how
	 * approver fields are filled.
	 */
	String approval_url = "";

	@Override protected void init() {

		// Reads the extras and binds the views, then starts the first load (flag 1). The SMS
		// picker and the approver click handler are set up after that.
		businews = getIntent().getStringExtra("businews");
		initHead("流程审批", 1, 0);
		
		rovaleActivity = findViewById(R.id.s_roval); // 审批意见
		returnStep = findViewById(R.id.s_return_step); // 返回步骤
		approvalInstructions = findViewById(R.id.approval_instructions); // 审批意见输入框恒提示
		returnUser = findViewById(R.id.s_return_user); // 返回审批人
		returnUser.leditText.setSingleLine();
		returnUser.leditText.setEllipsize(TextUtils.TruncateAt.END);

        rovaleSms = findViewById(R.id.s_sms); // 发传短信

		tv_approval_editText = findViewById(R.id.tv_approval_editText); // 转办审批人选择

		// Defaults to no SMS, which matches the first entry of smsList.
		rovaleSms.setText("否");
		remark = findViewById(R.id.s_remark); // 审批备注
		fileList = findViewById(R.id.lay_imgpack); // 相关资料添加
		btnSub = findViewById(R.id.btn_sub); // 提交按钮
		telative = findViewById(R.id.telative); // 发传短信
		// For an "审批完成" task the submit button is hidden, so the form can be viewed but not sent.
		applyStatus = getIntent().getStringExtra("applyStatus");
		if ("审批完成".equals(applyStatus)) {
			btnSub.setVisibility(View.GONE);
		}
		btnSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnSub();
			}
		});
		
		/*
		 * 转办步骤选择
		 */

		returnStep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnStep.dialog.show();
			}
		});
		
		
		// The model needs these extras before the flag-1 load, so they are set ahead of fetch().
		approvalOptionImpl.setApproval_model(getIntent().getStringExtra("approval_model"));
		approvalOptionImpl.setProcessId(getIntent().getStringExtra("processId"));
		approval_url = getIntent().getStringExtra("approval_url");
		approvalOptionImpl.setApproval_url(approval_url);
		approvalOptionImpl.setFlg(1);
		iLibPresenter.fetch();
		
		/*
		 * 发送短信初始化
		 */
		smsList.add("否"); smsList.add("是");
		rovaleSms.dialog.setData(smsList, "");
		rovaleSms.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String tag, Object obj) {
				if ("1".equals(tag)) {
					rovaleSms.setText((String) obj);
				}
			}
		});

        // One dialog instance is built once and reused. hideLoading fills it with turn users, and
        // later clicks show it.
        dialog = new AlertCancelOrderDialog(context).builder();
		// 审批人员选择界面
		tv_approval_editText.setOnClickListener(new View.OnClickListener() {
			// A field of the listener, so it keeps the value from an earlier click when procDetail
			// is null.
			private String actId;
			@Override
			public void onClick(View v) {
                // Works out the current task's activity id and the chosen step's task id. Either
                // one decides whether people come from the address book.
                ProcDetail procDetail = approvalOptionImpl.getProcDetail();
                if (procDetail != null) {
                    actId = procDetail.getTaskUserDoList().get(0).getActId();
                    if (procDetail.getAvtivitiStatusList() != null && procDetail.getAvtivitiStatusList().get(0).getProcessNodes() != null) {
                        for (int i = 0; i < procDetail.getAvtivitiStatusList().get(0).getProcessNodes().size(); i++) {
                            if (procDetail.getAvtivitiStatusList().get(0).getProcessNodes().get(i).getProcessTaskName().equals(returnStep.getText())) {
                                processTaskId = procDetail.getAvtivitiStatusList().get(0).getProcessNodes().get(i).getProcessTaskId();
                            }
                        }
                    }
                }
				// If either id contains its address-book marker, SelectUserActivity is opened with
				// the previous selection (request 10). Otherwise the turn-user dialog is shown.
				if ((actId != null && actId.indexOf("selectAddressBook") >=0) ||
						(processTaskId != null && processTaskId.indexOf("goToAddressBook") >=0)) {
					Intent intent = new Intent(context, SelectUserActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("bookBeans", (Serializable) bookBeanList);
					intent.putExtras(bundle);
					startActivityForResult(intent, 10);
				} else {
					// Cleared before the dialog opens, so confirming replaces any earlier
					// selection instead of adding to it.
					realName = "";
					realNameId = "";
					dialog.setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { } })
							.setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog returns parallel name and id arrays. Null slots
                                    // are skipped and the rest are joined with commas, so names
                                    // {"A", null, "B"} give "A,B".
                                    String[] name = dialog.getSysUser();
                                    String[] id = dialog.getSysUserId();
                                    for (int i = 0; i < name.length; i++) {
                                        if (name[i] != null) {
                                            if (realName != null && !realName.equals("")) {
                                                realName += "," + name[i];
                                            } else {
                                                realName = name[i];
                                            }
                                        }

                                        if (id[i] != null) {
                                            if (realNameId != null && !realNameId.equals("")) {
                                                realNameId += "," + id[i];
                                            } else {
                                                realNameId = id[i];
                                            }
                                        }
                                    }
                                    tv_approval_editText.setText(realName);
                                    dialog.dissmiss();
                                }
                            }).show();
				}
			}
		});
	}
	
	/**
	 * 点击提交按钮
	 */
	private void btnSub() {
		
		//判断是否选择车辆和司机
		if(isSelCarDriver && rovaleActivity.getText().equals("通过")) {
			
			// Car checks apply only when the task is a car-assignment step and the opinion is
			// "通过". At least one car and driver pair and a departure date are then required.
			if(carVp.getLi()==null||carVp.getLi().size() <=0) {
				toast("请先分配车辆、司机.");
				return;
			}
			
			if(TextUtils.isEmpty(sTime.getText().toLowerCase())) {
				toast("请选择出车日期");
				return;
			}
		}
		
		
		
		// Every submit needs an opinion. A "转办" opinion also needs a step, and an approver once
		// that step has turn users.
		if(TextUtils.isEmpty(rovaleActivity.getText())){
			toast("审批意见必须选择"); return;
		}
		// 判断是否选择转办人

		if(rovaleActivity.getText().equals("转办")){
			if(TextUtils.isEmpty(returnStep.getText())){
				toast("转办必须选择转办步骤"); return;
			}else{
				if(!Tools.isEmpty(returnStep.getText()) && approvalOptionImpl.getTurnUserList() != null && approvalOptionImpl.getTurnUserList().size() > 0){
					if(Tools.isEmpty(tv_approval_editText.getText().toString())){
						toast("必须选择转办审批人");
						return;
					}
				}

			}
		}
		// Builds the request body first. The missing-bean check below stops the submit, and
		// buildQuery has already shown the toast for it.
		buildQuery();
		if(getIntent().getSerializableExtra("bean") == null) return;
		// Picked images are uploaded first; with none the form is submitted directly.
		if(fileList.getListdata() != null && fileList.getListdata().size() >0){ // 上传图片
			approvalOptionImpl.setImgList(fileList.getListdata());
			approvalOptionImpl.setFlg(2);
			iLibPresenter.fetch();
		}else{
			subApply();
		}
	}
	
	/**
	 * Copies the "bean" extra into a JSON object and fills approver, maintainer, car and
	 * approved-personnel fields into it, depending on endpoint, step and business. It then wraps
	 * that object with status, remark, sendPhone and possibly destTask, and hands the map to the
	 * model.
	 */
	private void buildQuery() {
		if(getIntent().getSerializableExtra("bean") == null){
			toast("业务数据为空,请稍候再试!");
			return;
		}
		// Round-trips the extra through fastjson, giving a mutable JSONObject whose keys can be
		// overwritten without touching the intent's object.
		String json = JSON.toJSONString(getIntent().getSerializableExtra("bean"));
		LogOperate.e("ben===="+json);
		JSONObject jsonObject = JSON.parseObject(json);
		// When the next node is one of the maintenance reviews, the signed-in user is recorded as
		// the maintainer.
		if(!TextUtils.isEmpty(jsonObject.getString("nextNode"))){
			if(jsonObject.getString("nextNode").equals("信息部审核") || jsonObject.getString("nextNode").equals("后勤部审核")){
				jsonObject.put("maintainId", GT_Config.sysUser.getId());
				jsonObject.put("maintainName", GT_Config.sysUser.getRealName());
			}
			if(jsonObject.getString("nextNode").contains("日常报修（信息部）") || jsonObject.getString("nextNode").contains("日常报修（后勤部）") ){
				jsonObject.put("maintainIds", GT_Config.sysUser.getId());
				jsonObject.put("maintainNames", GT_Config.sysUser.getRealName());
			}
		}
		JSONObject map = new JSONObject();
		if (approval_url.equals("askApply/complete")) {
			// Replaced with an empty user so the getters below can be called when no person was
			// picked; the approver slots then get null values.
			if(tureUser == null){
				tureUser = new SysUser();
			}
			if (rovaleActivity.getText().equals("转办")) {
				// "执行部门" sends every selected user. The trailing comma is trimmed, so ids 7 and 9
				// give "7,9".
				if("执行部门".equals(pn.getProcessTaskName())){
					if (selectUser != null && selectUser.size() > 0) {
						StringBuilder sb = new StringBuilder();
						StringBuilder sb2 = new StringBuilder();
						for (SysUser s : selectUser) {
							sb.append(s.getId()).append(",");
							sb2.append(s.getUserName()).append(",");
						}
						jsonObject.put("approver",sb2.substring(0,
								sb2.length() - 1));
						jsonObject.put("approverUid",sb.substring(0,
								sb.length() - 1));
					}
				}else if ("执行人".equals(pn.getProcessTaskName()) || "学校部门内部审核".equals(pn.getProcessTaskName())
						|| "集团部门内部审核".equals(pn.getProcessTaskName()) || "部门内职工确认".equals(pn.getProcessTaskName())) {
					// The four named steps write the single picked person into approver slots 3 to
					// 8 and approverUid slots 3 to 8.
					jsonObject.put("approver3", tureUser.getUserName());
					jsonObject.put("approver4", tureUser.getUserName());
					jsonObject.put("approver5", tureUser.getUserName());
					jsonObject.put("approver6", tureUser.getUserName());
					jsonObject.put("approver7", tureUser.getUserName());
					jsonObject.put("approver8", tureUser.getUserName());
					jsonObject.put("approverUid3", tureUser.getId());
					jsonObject.put("approverUid4", tureUser.getId());
					jsonObject.put("approverUid5", tureUser.getId());
					jsonObject.put("approverUid6", tureUser.getId());
					jsonObject.put("approverUid7", tureUser.getId());
					jsonObject.put("approverUid8", tureUser.getId());
				} else if (pn.getProcessTaskName().equals("协办部门")){
					// "协办部门" sends only the id list from the dialog or address book.
					jsonObject.put("approverUid",realNameId);
				}
				else {
					// Any other askApply step writes the dialog or address-book names and ids into
					// the base slots and slots 3 to 8.
					jsonObject.put("approver",realName);
					jsonObject.put("approver3",realName);
					jsonObject.put("approver4",realName);
					jsonObject.put("approver5",realName);
					jsonObject.put("approver6",realName);
					jsonObject.put("approver7",realName);
					jsonObject.put("approver8",realName);
					jsonObject.put("approverUid",realNameId);
					jsonObject.put("approverUid3",realNameId);
					jsonObject.put("approverUid4",realNameId);
					jsonObject.put("approverUid5",realNameId);
					jsonObject.put("approverUid6",realNameId);
					jsonObject.put("approverUid7",realNameId);
					jsonObject.put("approverUid8",realNameId);
				}
			}
		}
		else if ("receiptApply/complete".equals(approval_url) && tureUser != null)
		{
			jsonObject.put("uids", tureUser.getId());
		}
		else if("receiptApply/complete".equals(approval_url) && tureUser != null)
		{
			jsonObject.put("uids", tureUser.getId());
		}
		// In the "转办" case uids always ends up as realNameId, whatever was put into it above.
		// destTask carries the chosen step's task id.
		if (rovaleActivity.getText().equals("转办")) {
			if (tureUser != null) {
				if ("inchapter".equals(businews)) {
					jsonObject.put("uids", tureUser.getId());
					jsonObject.put("approverUid1", tureUser.getId());
				} else if(!approval_url.equals("receiptApply/complete") &&TextUtils.isEmpty(jsonObject.getString("approver")) && TextUtils.isEmpty(jsonObject.getString("approverUid"))){
					// 转办到个人
					jsonObject.put("approver", tureUser.getUserNumber());
					jsonObject.put("approverUid", tureUser.getId());
				}
				jsonObject.put("uids", realNameId);
			}else{
				jsonObject.put("uids", realNameId);
			}
			map.put("destTask",pn.getProcessTaskId());
		}
		// carVp exists only for "usecar". Each pair becomes one item in "list", and the picked
		// date gets a midnight time appended as outOfTime.
		if(carVp!=null&&carVp.getLi()!=null) {
			JSONArray list= new JSONArray();
			for(SelCar s:carVp.getLi()) {
				JSONObject item = new JSONObject();
				item.put("plateNumbers", s.getCar().getPlateNumbers());//车牌
				item.put("carId", s.getCar().getId());
				item.put("vehicleType", s.getCar().getVehicleType());
				item.put("driverId", s.getDriver().getId());
				item.put("driverName", s.getDriver().getDriverName());
				item.put("driverTel", s.getDriver().getTel());
				item.put("drivingYears", s.getDriver().getDrivingYears());
				list.add(item);
			}
			jsonObject.put("list", list);
			jsonObject.put("outOfTime", sTime.getText()+" 00:00:00");
		}
		// 未指定审批人时使用所选转办人
		if(TextUtils.isEmpty(jsonObject.getString("approver")) && TextUtils.isEmpty(jsonObject.getString("approverUid"))){
			// Falls back to the person picked through returnUser when no branch above set an
			// approver; both values may be null.
			jsonObject.put("approver", approver);
			jsonObject.put("approverUid", approverUid);
		}

		// For overtime requests the approver field takes the uid value as well.
		if ("requestOvertime/complete".equals(approval_url) && !TextUtils.isEmpty(jsonObject.getString("approverUid"))) {//申请人选择审批人
			jsonObject.put("approver",jsonObject.getString("approverUid"));
		}
		
		// The body that the submit (flag 3) sends: the edited bean, the opinion status, the remark
		// text and sendPhone as "true" or "false".
		map.put("bean",jsonObject);
		map.put("status",currActivity.getStatus());
		map.put("remark",remark.getText().toString());
		// The SMS flag is derived from the picker text, so "是" gives "true" and "否" gives "false".
		map.put("sendPhone",rovaleSms.getText().endsWith("是")?"true":"false");

		// For these business types the bean tracks who has approved at the current node. actId
		// stays "" when the task list is empty.
		if (!TextUtils.isEmpty(businews) && ("inchapter".equals(businews) ||
				"doc_rece".equals(businews)||"askfor".equals(businews)||
				"doc_send".equals(businews) || "buyBooks".equals(businews)
				|| "contractApply".equals(businews) || "contractAlter".equals(businews)
				|| "contractAbolish".equals(businews)) && jsonObject != null) {
			ProcDetail procDetail = approvalOptionImpl.getProcDetail();
			String actId = "";
			if (procDetail != null && procDetail.getTaskUserDoList() != null
					&& procDetail.getTaskUserDoList().size() > 0 && procDetail.getTaskUserDoList().get(0) != null) {
				actId = procDetail.getTaskUserDoList().get(0).getActId();
			}
			String currentNode = jsonObject.getString("currentNode");
			String approvedPersonnel = jsonObject.getString("approvedPersonnel");
			// At the same node the current user id is appended, so "5" plus user 8 gives "5,8". At
			// a new node the candidate ids are written with a trailing comma, as in "3,4,", and
			// currentNode and the list restart with the current user.
			if (actId.equals(currentNode)) {
				if (TextUtils.isEmpty(approvedPersonnel)) {
					jsonObject.put("approvedPersonnel", GT_Config.sysUser.getId());
				} else {
					jsonObject.put("approvedPersonnel", approvedPersonnel + "," + GT_Config.sysUser.getId());
				}
			} else {
				if (procDetail != null && procDetail.getSysUserList() != null && procDetail.getSysUserList().size() > 0) {
					StringBuffer sb = new StringBuffer();
					for (SysUserList s : procDetail.getSysUserList()) {
						sb.append(s.getId()).append(",");
					}
					jsonObject.put("allApprovers", sb.toString());
				}
				jsonObject.put("currentNode", actId);
				jsonObject.put("approvedPersonnel", GT_Config.sysUser.getId());
			}
		}
		approvalOptionImpl.setBean(map);
	}
	/**
	 * Sends the form (flag 3) with the current attachment list. It runs directly or after the
	 * "upOk" upload result, and "subok" then closes the screen.
	 */
	public void subApply(){
		approvalOptionImpl.setImgList(fileList.getListdata());
		approvalOptionImpl.setFlg(3);
		iLibPresenter.fetch();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 with RESULT_OK fills the attachment grid with the picked paths and allows
		// deleting them.
		if (requestCode == 1 && resultCode == -1) { // 图片选择
			@SuppressWarnings("unchecked")
			ArrayList<String> imgPathList = (ArrayList<String>) data.getStringArrayListExtra("selectItems");
			fileList.setData(imgPathList);
			fileList.setDel(true);
		}else if(requestCode == 80){ //  选择车辆司机返回的数据
			if(data != null){
				boolean isHaveCar = false;
				// 选中的车辆和司机
				SelCarList selCarList = (SelCarList) data.getSerializableExtra("car");
				SelDriverList selDriverList = (SelDriverList) data.getSerializableExtra("driver");
				if (selCarList == null || selDriverList == null) {
					return;
				}
				// A car whose plate number is already in the list is not added again, so picking
				// the same plate twice leaves one pair.
				if(carVp.getLi() != null){
					for (SelCar item : carVp.getLi()) {
						if (item != null && item.getCar() != null
								&& selCarList.getPlateNumbers().equals(item.getCar().getPlateNumbers())) {
							isHaveCar = true;
						}
					}
				}
				// Appends to the adapter's own list when there is one, then resets the adapter so
				// the new pair is shown.
				if (!isHaveCar) {
					List<SelCar> li = new ArrayList<>();
					if(carVp.getLi() != null){
						li = carVp.getLi();
					}
					li.add(new SelCar(selCarList, selDriverList));
					carVp.setData(li);
				}
			}
		}
		else if(requestCode == 90){ //  选择转办人员返回的数据
			if(data != null){
				// The people picked for "执行部门" are shown as real names joined by commas, with the
				// trailing comma trimmed.
				selectUser = (ArrayList<SysUser>) data.getSerializableExtra("info");
				if(selectUser!=null&&selectUser.size()>0){
					StringBuilder sb = new StringBuilder();
					for(SysUser s:selectUser){
						sb.append(s.getRealName()).append(",");
					}
					returnUser.setText(sb.substring(0,sb.length()-1));
				}
			}
		}else if(requestCode == 10&&data != null){
			// Walks book, department and entry, and collects only selected entries. A comma is
			// added only when the builder is already non-empty, so no separator leads or trails.
			StringBuilder sb = new StringBuilder();
			StringBuilder sbId = new StringBuilder();
			// Stored so the next address-book launch opens with this selection.
			bookBeanList=(List<BookBean>) data.getSerializableExtra("bookBeans");
			for (BookBean bookBean : bookBeanList) {
				if (bookBean.getDeptSorts() != null && bookBean.getDeptSorts().size() > 0) {
					for (int sort = 0; sort < bookBean.getDeptSorts().size(); sort++) {
						AddBookBean addBean = bookBean.getDeptSorts().get(sort);
						if (addBean.getAddressBookList() != null
								&& addBean.getAddressBookList().size() > 0) {
							// 默认通讯录
							for (int ab = 0; ab < addBean.getAddressBookList().size(); ab++) {
								BookUserBean bb = addBean.getAddressBookList().get(ab);
								if (bb.isSelect()) {
									if (sb.length() > 0) sb.append(",");
									if (sbId.length() > 0) sbId.append(",");
									sb.append(bb.getStaffName());
									sbId.append(bb.getUid());
								}
							}
						}
					}
				}
			}
			realName = sb.toString();
			realNameId = sbId.toString();
			tv_approval_editText.setText(realName);
		}
	}
	
	TextView item_add_car;
	
	/**
	 * Set by approvalData for "usecar" only. Together with the "通过" opinion it turns on the car
	 * and driver checks in btnSub.
	 */
	boolean isSelCarDriver = false;//是否包含分配车辆司机的节点():cars,carAdmin,departCar
	
	/**
	 * Called once the detail has loaded. For "usecar" it sets up the car section and its adding
	 * flow. It then retitles the screen for an evaluation node and binds the opinion picker.
	 */
	public void approvalData(){
		if("usecar".equals(businews)){ // 用车申请选择车辆司机 添加界面
			sTime=findViewById(R.id.tv_select_order_time);
			rl=findViewById(R.id.rl);
			item_add_car=findViewById(R.id.item_add_car);
			lay_car_sellist=findViewById(R.id.lay_car_sellist);
			
			lay_car_sellist.setVisibility(View.VISIBLE);
			rl.setVisibility(View.VISIBLE);
			carListV =findViewById(R.id.lay_list);
			carListV.setVisibility(View.VISIBLE);
			tvApplyTime = findViewById(R.id.tv_apply_time);
			// The bean extra is read as a HashMap here. orderTime joins its two dates with "=" and
			// is passed on to SelectCarActivity.
			HashMap<String, Object> params = (HashMap<String, Object>) getIntent().getSerializableExtra("bean");
			if (params != null) {
				String dateFrom = (String) params.get("dateFrom");
				String expiryDate = (String) params.get("expiryDate");
				orderTime = dateFrom + "=" + expiryDate;
				// The displayed range drops the first five characters of each date, which the
				// length check above 5 allows.
				if(dateFrom!=null&&expiryDate!=null&&dateFrom.length()>5&&expiryDate.length()>5){
                    tvApplyTime.setText(String.format("%s 至 %s", dateFrom.substring(5), expiryDate.substring(5)));
				}
				sTime.setText(dateFrom);
			}
			carVp=new ProcApprovarlCarAdapter(context);
			carListV.setAdapter(carVp);
			
			// Any enabled node with id cars, carAdmin or departCar marks this as a car-assignment
			// flow.
			if(approvalOptionImpl.getProcDetail()!=null&&approvalOptionImpl.getProcDetail().getActivitiProcessMessage()!=null) {
				if(approvalOptionImpl.getProcDetail().getActivitiProcessMessage().getNodes()!=null&&approvalOptionImpl.getProcDetail().getActivitiProcessMessage().getNodes().size()>0) {
					for (Nodes n : approvalOptionImpl.getProcDetail().getActivitiProcessMessage().getNodes()) {
						//判断是否包含分配车辆的节点
						if(("cars".equals(n.getNodeId())||"carAdmin".equals(n.getNodeId())||"departCar".equals(n.getNodeId()))&&n.getNodeStstus()) {
							isSelCarDriver = true;
							lay_car_sellist.setVisibility(View.VISIBLE);
						}
						// 判断是不是用户评价
						if (n.getNodeName().equals("用户评价")) {
							initHead("用户评价", 1, 0);
							rovaleActivity.setLable_text("评价意见");
							approvalInstructions.setText("用户反馈");
						}
					}
				}
			}

			// 是否处于车辆管理员分配车辆的步骤
            boolean is200 = false;
			// When the task list is not empty it decides the flag: true only if some task is
			// "车辆管理员分配车辆". This overrides the node-based result above.
			if(approvalOptionImpl.getProcDetail()!=null&&approvalOptionImpl.getProcDetail().getTaskUserDoList()!=null&&approvalOptionImpl.getProcDetail().getTaskUserDoList().size()>0) {//用户任务执行列表
                for (TaskUserDoList n : approvalOptionImpl.getProcDetail().getTaskUserDoList()) {
                    if("车辆管理员分配车辆".equals(n.getActName())){
                        is200 = true;
                    }
                }
                if(is200){
                	isSelCarDriver = true;
                	lay_car_sellist.setVisibility(View.VISIBLE);
				}else {
					isSelCarDriver = false;
					lay_car_sellist.setVisibility(View.GONE);
				}
			}





			// Opens car selection (request 80) with the ids already chosen, comma-terminated, plus
			// orderTime.
			item_add_car.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent(context, SelectCarActivity.class);
					List<SelCar> li=carVp.getLi();
					
					if(li!=null&&li.size()>0) {
						
						StringBuilder carId=new StringBuilder();
						StringBuilder driverId=new StringBuilder();
						
						for(SelCar s:li) {
							if(s!=null) {
								if(s.getCar()!=null) {
									carId.append(s.getCar().getId()).append(",");
								}
								if(s.getDriver()!=null) {
									driverId.append(s.getDriver().getId()).append(",");
								}
							}
						}
						
						it.putExtra("carId", carId.toString());
						it.putExtra("driverId", driverId.toString());
					}
					
					it.putExtra("orderTime", orderTime);
					startActivityForResult(it, 80);
				}
			});
		}
		
		// Runs for every business: an evaluation node relabels the screen and the opinion field.
		for (Nodes n : approvalOptionImpl.getProcDetail().getActivitiProcessMessage().getNodes()) {
			// 判断是不是用户评价
			if (n.getNodeName().equals("用户评价")) {
				initHead("用户评价", 1, 0);
				rovaleActivity.setLable_text("评价意见");
				approvalInstructions.setText("用户反馈");
			}
		}

		
		// Shows each opinion's "explain" text. Choosing "转办" loads its steps; any other choice
		// hides the step and person rows.
		rovaleActivity.dialog.setData(approvalOptionImpl.getActivityList(), "explain");
		rovaleActivity.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String tag, Object obj) {
				if("1".equals(tag)){
					AvtivitiStatusList as = (AvtivitiStatusList) obj;
					currActivity = as;
					rovaleActivity.setText(as.getExplain());
					if(as.getExplain().equals("转办")){
						turnApproval(as); // 转办审批加载流程节点返回步骤
						returnStep.setVisibility(View.VISIBLE); // 转办审批打开并加载
						returnUser.setVisibility(View.GONE);

					}else{
						returnStep.setVisibility(View.GONE);
						returnUser.setVisibility(View.GONE);
					}
				}
			}
		});
	}


	
	/**
	 * Address-book selection. It is sent to and returned from SelectUserActivity, and cleared when
	 * a new step is chosen.
	 */
	private List<BookBean> bookBeanList;// 审批报送的人员列表
	
	/**
	 * 转办时加载数据
	 * @param as
	 */
	public void turnApproval(AvtivitiStatusList as){
		// Fills the step picker with the chosen opinion's process nodes. Picking a step stores it
		// in pn, requests its turn users and clears earlier person choices.
		returnStep.dialog.setData(as.getProcessNodes(),"processTaskName");
		returnStep.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String tag, Object obj) {
				if("1".equals(tag)){
					pn = (ProcessNodes) obj;
					returnStep.setText(pn.getProcessTaskName());
					turnUserList(pn); // 获取可转办人员列表
					realName = "";
					realNameId = "";
					bookBeanList = null;
				}
			}
		});
	}
	
	/**
	 * The single person picked from the returnUser picker. buildQuery uses its name, number and
	 * id.
	 */
	SysUser tureUser;
	/**
	 * 获取可转办人员列表
	 * @param pn
	 */
	public void turnUserList(ProcessNodes pn){
		// For "askApply/complete" the step name decides the source of people: "执行部门" opens
		// ApprovalReturnActivity, the four named steps fetch flag 44 for the returnUser picker,
		// and other steps fetch flag 4 for the dialog.
		if (approval_url.equals("askApply/complete")) {
			returnUser.setVisibility(View.VISIBLE); // 转办审批打开并加载
			// Clears any click action left from a step picked earlier.
			returnUser.setT(null);
			if("执行部门".equals(pn.getProcessTaskName())){
				returnUser.setT(new LibBaseCallback() {
					@Override
					public void callback(String tag, Object obj) {
						Intent intent = new Intent(context, ApprovalReturnActivity.class);
						intent.putExtra("tastname", pn.getProcessTaskName());
						intent.putExtra("returnStep", pn.getProcessTaskId());
						intent.putExtra("info", selectUser);
						startActivityForResult(intent, 90);
					}
				});
			} else if ("执行人".equals(pn.getProcessTaskName()) || "学校部门内部审核".equals(pn.getProcessTaskName())
					|| "集团部门内部审核".equals(pn.getProcessTaskName()) || "部门内职工确认".equals(pn.getProcessTaskName())) {
				// Old selections are cleared before the new list loads, so a person from another
				// step is not sent.
				if (selectUser != null) {
					selectUser.clear();
				}
				returnUser.setText("");
				approvalOptionImpl.setTastname(pn.getProcessTaskName());
				approvalOptionImpl.setReturnStep(pn.getProcessTaskId());
				approvalOptionImpl.setFlg(44);
				iLibPresenter.fetch();
			} else {
				// The person row is hidden and the SMS row shown. hideLoading may hide the SMS row
				// again when no turn users come back.
				returnUser.setVisibility(View.GONE);
				telative.setVisibility(View.VISIBLE);
				tv_approval_editText.setText("");
				if (selectUser != null) {
					selectUser.clear();
				}
				returnUser.setText("");
				approvalOptionImpl.setReturnStep(pn.getProcessTaskId());
				approvalOptionImpl.setFlg(4);
				iLibPresenter.fetch();
			}
		}else{
			// Other endpoints always fetch the turn-user list with flag 4 and use the dialog.
			telative.setVisibility(View.VISIBLE);
			tv_approval_editText.setText("");
			if (selectUser != null) {
				selectUser.clear();
			}
			returnUser.setText("");
			approvalOptionImpl.setReturnStep(pn.getProcessTaskId());
			approvalOptionImpl.setFlg(4);
			iLibPresenter.fetch();

		}
	}
	
	/**
	 * Set from the returnUser pick. buildQuery uses them when the bean has no approver.
	 */
	private String approver, approverUid;
	private String sel_name, sel_number;

	/**
	 * The multi-select dialog for turn users. Its data comes from hideLoading, and its confirm
	 * button fills realName and realNameId.
	 */
	private AlertCancelOrderDialog dialog;

	/**
	 * Turn users stored for endpoints other than "askApply/complete".
	 */
	private List<SysUser> list;
	
	public void remark(View view){
		
		// Opens a "常用语" picker over the loaded phrases. Picking one replaces the remark text, and
		// an empty or missing list only shows a toast.
		if(approvalOptionImpl.getRemarkList() != null && approvalOptionImpl.getRemarkList().size() > 0){
			DialogWheelPicker dw = new DialogWheelPicker<>(getContext());
			dw.setTitleText("常用语");
			dw.setData(approvalOptionImpl.getRemarkList(), "remark");
			dw.setT(new LibBaseCallback() {
				@Override
				public void callback(String tag, Object obj) {
					if("1".equals(tag)){
						JSONObject su = (JSONObject) obj;
						remark.setText(su.getString("remark"));
					}
				}
			});
			dw.show();
		}else{
			toast("暂无常用语");
		}
	}
	
	/**
	 * The activity is its own Context for the view interface.
	 */
	@Override
	public Context getContext() { return this; }
}
