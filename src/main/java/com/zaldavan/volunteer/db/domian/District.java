/*
 * Data holder for one ADDR_DISTRICT row. Each field's @Column value matches a DBHelper column
 * constant, and @TableName matches the table DBHelper creates. DistrictDaoImpl2 fills instances
 * through the setters from cursor rows. Every field is a String, including the integer id.
 */
package com.zaldavan.volunteer.db.domian;

import com.zaldavan.volunteer.db.annotation.Column;
import com.zaldavan.volunteer.db.annotation.PrimaryKey;
import com.zaldavan.volunteer.db.annotation.TableName;

@TableName("ADDR_DISTRICT")
public class District {

	/**
	 * Kept as a String although _id is an integer autoincrement column. DistrictDaoImpl2 reads it
	 * with getString, so _id 7 arrives as "7".
	 */
	@Column("_id")
	@PrimaryKey(autoincrement = true)
	private String id;

	@Column("AREACODE")
	private String areacode;

	@Column("AREANAME")
	private String areaname;

	@Column("SORTCODE")
	private String sortcode;

	@Column("FULLNAME")
	private String fullName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getSortcode() {
		return sortcode;
	}

	public void setSortcode(String sortcode) {
		this.sortcode = sortcode;
	}

	public String getAreacode() {
		return areacode;
	}

	public void setAreacode(String areacode) {
		this.areacode = areacode;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

}
