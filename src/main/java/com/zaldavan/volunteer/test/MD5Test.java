/*
 * Hashes one sample string with both EncryptionUtil.encryptionPassword and MD5.toMD5 and prints
 * the two results so they can be compared.
 */
package com.zaldavan.volunteer.test;

import android.test.AndroidTestCase;

import com.zaldavan.volunteer.utils.EncryptionUtil;
import com.zaldavan.volunteer.utils.MD5;

public class MD5Test  extends AndroidTestCase {
	
	public void Md5Test(){
		String str = "123456";
		String md5_1 = EncryptionUtil.encryptionPassword(str);
		String md5_2 = MD5.toMD5(str);
		
		System.out.println("md5_1"+md5_1+"\\nmd5_2"+md5_2);
		
	}

}
