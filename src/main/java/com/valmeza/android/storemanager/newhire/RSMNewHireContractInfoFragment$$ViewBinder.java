/*
 * Connects the contract information fragment's fields to the views of an inflated layout and
 * attaches click and checked-change listeners to the views that need them. bind looks up each view
 * by resource id in source through the Finder, casts it to the field's type and stores it on
 * target; wired views also get a listener object built from this binder and the target. unbind
 * clears the same fields again, so bind must run before any field is read, and unbind only once
 * the views are no longer in use.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T so the binder works for the fragment or a subclass of it; the fields it writes
 * have no access modifier on the fragment, which is why this class sits in the same package.
 */
public class RSMNewHireContractInfoFragment$$ViewBinder<T extends com.valmeza.android.storemanager.newhire.RSMNewHireContractInfoFragment>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup uses findRequiredView, so a layout missing one of these ids stops binding with
	 * an exception whose text includes the description string. Fields bound before the failing id
	 * keep their views and the later ones are never assigned.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// view is a scratch variable: each pair of lines finds the view, then casts it into the
		// field, and for wired views the listener is attached to this same reference before it is
		// overwritten by the next lookup.
		View view;
		// The first fifteen lookups are the row containers; they only need a field and get no
		// listener.
		view = finder.findRequiredView(source, R.id.contractTypeLL, "field 'contractTypeLL'");
		target.contractTypeLL = finder.castView(view, R.id.contractTypeLL, "field 'contractTypeLL'");
		view = finder.findRequiredView(source, R.id.securityGroupLL, "field 'securityGroupLL'");
		target.securityGroupLL = finder
				.castView(view, R.id.securityGroupLL, "field 'securityGroupLL'");
		view = finder.findRequiredView(source, R.id.jobCodeLL, "field 'jobCodeLL'");
		target.jobCodeLL = finder.castView(view, R.id.jobCodeLL, "field 'jobCodeLL'");
		view = finder.findRequiredView(source, R.id.departmentLL, "field 'departmentLL'");
		target.departmentLL = finder.castView(view, R.id.departmentLL, "field 'departmentLL'");
		view = finder.findRequiredView(source, R.id.staffGroupLL, "field 'staffGroupLL'");
		target.staffGroupLL = finder.castView(view, R.id.staffGroupLL, "field 'staffGroupLL'");
		view = finder.findRequiredView(source, R.id.DOHLL, "field 'DOHLL'");
		target.DOHLL = finder.castView(view, R.id.DOHLL, "field 'DOHLL'");
		view = finder.findRequiredView(source, R.id.associateTypeLL, "field 'associateTypeLL'");
		target.associateTypeLL = finder
				.castView(view, R.id.associateTypeLL, "field 'associateTypeLL'");
		view = finder.findRequiredView(source, R.id.skillLevelLL, "field 'skillLevelLL'");
		target.skillLevelLL = finder.castView(view, R.id.skillLevelLL, "field 'skillLevelLL'");
		view = finder
				.findRequiredView(source, R.id.performanceRatingLL, "field 'performanceRatingLL'");
		target.performanceRatingLL = finder
				.castView(view, R.id.performanceRatingLL, "field 'performanceRatingLL'");
		view = finder.findRequiredView(source, R.id.WeeklyHrsLL, "field 'WeeklyHrsLL'");
		target.WeeklyHrsLL = finder.castView(view, R.id.WeeklyHrsLL, "field 'WeeklyHrsLL'");
		view = finder.findRequiredView(source, R.id.wageEffLL, "field 'wageEffLL'");
		target.wageEffLL = finder.castView(view, R.id.wageEffLL, "field 'wageEffLL'");
		view = finder.findRequiredView(source, R.id.wageBaseRateLL, "field 'wageBaseRateLL'");
		target.wageBaseRateLL = finder
				.castView(view, R.id.wageBaseRateLL, "field 'wageBaseRateLL'");
		view = finder.findRequiredView(source, R.id.unitLL, "field 'unitLL'");
		target.unitLL = finder.castView(view, R.id.unitLL, "field 'unitLL'");
		view = finder.findRequiredView(source, R.id.wageTypeLL, "field 'wageTypeLL'");
		target.wageTypeLL = finder.castView(view, R.id.wageTypeLL, "field 'wageTypeLL'");
		view = finder.findRequiredView(source, R.id.EndDateLL, "field 'EndDateLL'");
		target.EndDateLL = finder.castView(view, R.id.EndDateLL, "field 'EndDateLL'");
		// Sixteen marker image views follow, one per row plus separate ones for minimum and
		// maximum weekly hours; like the rows they are stored only.
		view = finder.findRequiredView(source, R.id.mandatoryContractTypeIV,
				"field 'mandatoryContractTypeIV'");
		target.mandatoryContractTypeIV = finder
				.castView(view, R.id.mandatoryContractTypeIV, "field 'mandatoryContractTypeIV'");
		view = finder.findRequiredView(source, R.id.mandatorySecurityGroupIV,
				"field 'mandatorySecurityGroupIV'");
		target.mandatorySecurityGroupIV = finder
				.castView(view, R.id.mandatorySecurityGroupIV, "field 'mandatorySecurityGroupIV'");
		view = finder.findRequiredView(source, R.id.mandatoryJobCodeIV, "field 'mandatoryJobCodeIV'");
		target.mandatoryJobCodeIV = finder
				.castView(view, R.id.mandatoryJobCodeIV, "field 'mandatoryJobCodeIV'");
		view = finder.findRequiredView(source, R.id.mandatoryDepartmentIV,
				"field 'mandatoryDepartmentIV'");
		target.mandatoryDepartmentIV = finder
				.castView(view, R.id.mandatoryDepartmentIV, "field 'mandatoryDepartmentIV'");
		view = finder.findRequiredView(source, R.id.mandatoryStaffGroupIV,
				"field 'mandatoryStaffGroupIV'");
		target.mandatoryStaffGroupIV = finder
				.castView(view, R.id.mandatoryStaffGroupIV, "field 'mandatoryStaffGroupIV'");
		view = finder.findRequiredView(source, R.id.mandatoryDOHIV, "field 'mandatoryDOHIV'");
		target.mandatoryDOHIV = finder.castView(view, R.id.mandatoryDOHIV, "field 'mandatoryDOHIV'");
		view = finder.findRequiredView(source, R.id.mandatoryAssociateTypeIV,
				"field 'mandatoryAssociateTypeIV'");
		target.mandatoryAssociateTypeIV = finder
				.castView(view, R.id.mandatoryAssociateTypeIV, "field 'mandatoryAssociateTypeIV'");
		view = finder.findRequiredView(source, R.id.mandatorySkillLevelIV,
				"field 'mandatorySkillLevelIV'");
		target.mandatorySkillLevelIV = finder
				.castView(view, R.id.mandatorySkillLevelIV, "field 'mandatorySkillLevelIV'");
		view = finder
				.findRequiredView(source, R.id.mandatoryPerformanceIV, "field 'mandatoryPerformanceIV'");
		target.mandatoryPerformanceIV = finder
				.castView(view, R.id.mandatoryPerformanceIV, "field 'mandatoryPerformanceIV'");
		view = finder.findRequiredView(source, R.id.mandatoryMinIV, "field 'mandatoryMinIV'");
		target.mandatoryMinIV = finder.castView(view, R.id.mandatoryMinIV, "field 'mandatoryMinIV'");
		view = finder.findRequiredView(source, R.id.mandatoryMaxIV, "field 'mandatoryMaxIV'");
		target.mandatoryMaxIV = finder.castView(view, R.id.mandatoryMaxIV, "field 'mandatoryMaxIV'");
		view = finder.findRequiredView(source, R.id.mandatoryWageEffIV, "field 'mandatoryWageEffIV'");
		target.mandatoryWageEffIV = finder
				.castView(view, R.id.mandatoryWageEffIV, "field 'mandatoryWageEffIV'");
		view = finder.findRequiredView(source, R.id.mandatoryWageBaseRateIV,
				"field 'mandatoryWageBaseRateIV'");
		target.mandatoryWageBaseRateIV = finder
				.castView(view, R.id.mandatoryWageBaseRateIV, "field 'mandatoryWageBaseRateIV'");
		view = finder.findRequiredView(source, R.id.mandatoryUnitIV, "field 'mandatoryUnitIV'");
		target.mandatoryUnitIV = finder
				.castView(view, R.id.mandatoryUnitIV, "field 'mandatoryUnitIV'");
		view = finder.findRequiredView(source, R.id.mandatoryWageTypeIV, "field 'mandatoryWageTypeIV'");
		target.mandatoryWageTypeIV = finder
				.castView(view, R.id.mandatoryWageTypeIV, "field 'mandatoryWageTypeIV'");
		view = finder.findRequiredView(source, R.id.mandatoryEndDateIV, "field 'mandatoryEndDateIV'");
		target.mandatoryEndDateIV = finder
				.castView(view, R.id.mandatoryEndDateIV, "field 'mandatoryEndDateIV'");
		// From here most views are both stored and wired, and the description names the field and
		// the handler. The listener is attached after the cast, so a type mismatch in castView
		// ends binding before this view gets its listener.
		view = finder.findRequiredView(source, R.id.tv_contract_type,
				"field 'tv_contract_type' and method 'onContractTypeClick'");
		target.tv_contract_type = finder
				.castView(view, R.id.tv_contract_type, "field 'tv_contract_type'");
		// Each listener receives this binder and the target rather than the view, so it acts on
		// the fragment instance being bound; a new listener object is created on every bind.
		view.setOnClickListener(new ContractTypeClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_security_group,
				"field 'tv_security_group' and method 'onSecurityTypeClick'");
		target.tv_security_group = finder
				.castView(view, R.id.tv_security_group, "field 'tv_security_group'");
		view.setOnClickListener(new SecurityTypeClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_job_code,
				"field 'tv_job_code' and method 'onJobCodeClick'");
		target.tv_job_code = finder.castView(view, R.id.tv_job_code, "field 'tv_job_code'");
		view.setOnClickListener(new JobCodeClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_department,
				"field 'tv_department' and method 'onDepartmentClick'");
		target.tv_department = finder.castView(view, R.id.tv_department, "field 'tv_department'");
		view.setOnClickListener(new DepartmentClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_staff_group,
				"field 'tv_staff_group' and method 'onStaffGroupClick'");
		target.tv_staff_group = finder
				.castView(view, R.id.tv_staff_group, "field 'tv_staff_group'");
		view.setOnClickListener(new StaffGroupClickListener(this, target));
		// The date of hire, wage effective and end date edit texts take click listeners instead of
		// being typed into directly; their descriptions name selectCalDate, selectWageDate and
		// selectEndDate.
		view = finder.findRequiredView(source, R.id.et_date_of_hire,
				"field 'et_date_of_hire' and method 'selectCalDate'");
		target.et_date_of_hire = finder
				.castView(view, R.id.et_date_of_hire, "field 'et_date_of_hire'");
		view.setOnClickListener(new CalDateClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_employee_type,
				"field 'tv_employee_type' and method 'onClickAssociaType'");
		target.tv_employee_type = finder
				.castView(view, R.id.tv_employee_type, "field 'tv_employee_type'");
		view.setOnClickListener(new AssociaTypeClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_skill_level,
				"field 'tv_skill_level' and method 'onClickSkillLevel'");
		target.tv_skill_level = finder
				.castView(view, R.id.tv_skill_level, "field 'tv_skill_level'");
		view.setOnClickListener(new SkillLevelClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_perf_rating,
				"field 'tv_perf_rating' and method 'onClickPerfRating'");
		target.tv_perf_rating = finder
				.castView(view, R.id.tv_perf_rating, "field 'tv_perf_rating'");
		view.setOnClickListener(new PerfRatingClickListener(this, target));
		// The weekly hours edit texts, et_wage_rate and the two labels are stored without
		// listeners; their contents are read later through the fields.
		view = finder.findRequiredView(source, R.id.et_weekly_hours_min,
				"field 'et_weekly_hours_min'");
		target.et_weekly_hours_min = finder
				.castView(view, R.id.et_weekly_hours_min, "field 'et_weekly_hours_min'");
		view = finder.findRequiredView(source, R.id.et_weekly_hours_max,
				"field 'et_weekly_hours_max'");
		target.et_weekly_hours_max = finder
				.castView(view, R.id.et_weekly_hours_max, "field 'et_weekly_hours_max'");
		view = finder.findRequiredView(source, R.id.et_wage_effective,
				"field 'et_wage_effective' and method 'selectWageDate'");
		target.et_wage_effective = finder
				.castView(view, R.id.et_wage_effective, "field 'et_wage_effective'");
		view.setOnClickListener(new ContractWageDateClickListener(this, target));
		view = finder.findRequiredView(source, R.id.et_wage_rate, "field 'et_wage_rate'");
		target.et_wage_rate = finder.castView(view, R.id.et_wage_rate, "field 'et_wage_rate'");
		view = finder.findRequiredView(source, R.id.tv_unit,
				"field 'tv_unit' and method 'onClickUnit'");
		target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
		view.setOnClickListener(new ContractUnitClickListener(this, target));
		// The radio buttons get an OnCheckedChangeListener rather than a click listener, which is
		// why the view is cast to CompoundButton; these listeners also receive the finder, unlike
		// the click listeners.
		view = finder.findRequiredView(source, R.id.rb_hourly,
				"field 'rb_hourly' and method 'setCheckGroupBy'");
		target.rb_hourly = finder.castView(view, R.id.rb_hourly, "field 'rb_hourly'");
		((CompoundButton) view).setOnCheckedChangeListener(
				new ContractGroupByCheckedListener(this, target, finder));
		// rb_salaried is given a different listener class from rb_hourly, although both
		// descriptions name the same handler method.
		view = finder.findRequiredView(source, R.id.rb_salaried,
				"field 'rb_salaried' and method 'setCheckGroupBy'");
		target.rb_salaried = finder.castView(view, R.id.rb_salaried, "field 'rb_salaried'");
		((CompoundButton) view).setOnCheckedChangeListener(
				new ContractGroupBySelectionListener(this, target, finder));
		view = finder.findRequiredView(source, R.id.labelMax, "field 'labelMax'");
		target.labelMax = finder.castView(view, R.id.labelMax, "field 'labelMax'");
		view = finder.findRequiredView(source, R.id.labelMin, "field 'labelMin'");
		target.labelMin = finder.castView(view, R.id.labelMin, "field 'labelMin'");
		view = finder.findRequiredView(source, R.id.et_endDate,
				"field 'et_endDate' and method 'selectEndDate'");
		target.et_endDate = finder.castView(view, R.id.et_endDate, "field 'et_endDate'");
		view.setOnClickListener(new ContractEndDateClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_next,
				"field 'btn_next' and method 'onNextButtonClick'");
		target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
		view.setOnClickListener(new ContractNextClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_save,
				"field 'btn_save' and method 'onClickSave'");
		target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
		view.setOnClickListener(new SaveClickListener2(this, target));
		// The back button is looked up only to attach a listener; no field holds it, so unbind has
		// nothing to clear for it.
		view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClick'");
		view.setOnClickListener(new BackClickListener2(this, target));
	}

	/**
	 * Nulls every field that bind assigned, in the same order, so the fragment stops holding the
	 * views. Listeners are not removed here; they stay set on the views themselves.
	 */
	@Override public void unbind(T target) {
		target.contractTypeLL = null;
		target.securityGroupLL = null;
		target.jobCodeLL = null;
		target.departmentLL = null;
		target.staffGroupLL = null;
		target.DOHLL = null;
		target.associateTypeLL = null;
		target.skillLevelLL = null;
		target.performanceRatingLL = null;
		target.WeeklyHrsLL = null;
		target.wageEffLL = null;
		target.wageBaseRateLL = null;
		target.unitLL = null;
		target.wageTypeLL = null;
		target.EndDateLL = null;
		target.mandatoryContractTypeIV = null;
		target.mandatorySecurityGroupIV = null;
		target.mandatoryJobCodeIV = null;
		target.mandatoryDepartmentIV = null;
		target.mandatoryStaffGroupIV = null;
		target.mandatoryDOHIV = null;
		target.mandatoryAssociateTypeIV = null;
		target.mandatorySkillLevelIV = null;
		target.mandatoryPerformanceIV = null;
		target.mandatoryMinIV = null;
		target.mandatoryMaxIV = null;
		target.mandatoryWageEffIV = null;
		target.mandatoryWageBaseRateIV = null;
		target.mandatoryUnitIV = null;
		target.mandatoryWageTypeIV = null;
		target.mandatoryEndDateIV = null;
		target.tv_contract_type = null;
		target.tv_security_group = null;
		target.tv_job_code = null;
		target.tv_department = null;
		target.tv_staff_group = null;
		target.et_date_of_hire = null;
		target.tv_employee_type = null;
		target.tv_skill_level = null;
		target.tv_perf_rating = null;
		target.et_weekly_hours_min = null;
		target.et_weekly_hours_max = null;
		target.et_wage_effective = null;
		target.et_wage_rate = null;
		target.tv_unit = null;
		target.rb_hourly = null;
		target.rb_salaried = null;
		target.labelMax = null;
		target.labelMin = null;
		target.et_endDate = null;
		target.btn_next = null;
		target.btn_save = null;
	}
}
