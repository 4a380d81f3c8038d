/*
 * Prints a sample password, its Base64Utils encoding and the decoded bytes as a string, so the
 * round trip can be checked by eye.
 */
package com.zaldavan.volunteer.test;

import android.test.AndroidTestCase;

import com.zaldavan.volunteer.utils.Base64Utils;

public class DecodeTest extends AndroidTestCase {

	public void ecode(){
		String pw = "111111";
		System.out.println("pw"+pw);
		
		String encode = Base64Utils.encode(pw.getBytes());
		System.out.println("encode加密之后的值"+encode);
		
		byte[] decode = Base64Utils.decode(encode);
		System.out.println("decode解密之后的值"+new String(decode));
	}
}
