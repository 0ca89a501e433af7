/*
 * Shows a text-entry dialog over an activity and passes the entered text to native code. The
 * constructor builds the dialog once. It picks a layout by screen orientation and wires up the
 * Done key and the OK and Cancel buttons. show() can then be called repeatedly to reset the
 * labels, the text and the character filter on the UI thread. Done and OK both go through
 * inputFinish(), which cancels the dialog and hands the text to NativeInterface; Cancel and
 * outside touches only cancel, and every cancel schedules the keyboard to be hidden.
 */
package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.netease.neox.NativeInterface;

import java.util.Timer;
import java.util.TimerTask;

public class InputView {
    
    private AlertDialog m_dialog = null;
    public static Context mContext; 
    public Intent mIntent;
    
    EditText editText;
    Button okBtn;
    OnClickListener okBtnListener = null;
    Button cancelBtn;
    OnClickListener cancelBtnListener = null;
    
    
    private View m_view;
    private boolean hasShow = false;

    private Activity m_context;
    
    /**
     * Input type codes for show(); getMatchPatern() maps each one to a pattern, and TYPE_NORMAL,
     * TYPE_NONE and any unknown value all mean no filter.
     */
    static final int TYPE_NORMAL = 0;		//无过滤
    static final int TYPE_NUMBER = 1;		//数字过滤
    static final int TYPE_ALPHABET = 2;		//字母过滤
    static final int TYPE_ALPHANUMERIC = 3;	//数字与字母过滤
    static final int TYPE_EMAILADDRESS = 4;	//过滤email地址
    static final int TYPE_NONE = 5;
    
    public InputView(Activity context) {
    	
		m_context = context;

		LayoutInflater li = LayoutInflater.from(context);
		int m_root_view_width = context.getWindowManager().getDefaultDisplay().getWidth();
		int m_root_view_height = context.getWindowManager().getDefaultDisplay().getHeight();
		
		// Width greater than height picks inputview, so 1920x1080 inflates inputview while
		// 1080x1920, or a square screen, inflates inputview2.
		if(m_root_view_width > m_root_view_height)
			m_view = li.inflate(R.layout.inputview, null);
		else
			m_view = li.inflate(R.layout.inputview2, null);
		
	    editText = (EditText)  m_view.findViewById(R.id.edit_text);
	    editText.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's Done action submits the text; returning false hands other
				// actions to default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputFinish();
                    return true;
                } else
                    return false;
			}
		});
	    
	    okBtn = (Button) m_view.findViewById(R.id.ok_button);
	    okBtnListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				inputFinish();				
			}
		};
	    okBtn.setOnClickListener(okBtnListener);
	    
	    cancelBtn = (Button) m_view.findViewById(R.id.cancel_button);
	    cancelBtnListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				m_dialog.cancel();
			}
		};
	    cancelBtn.setOnClickListener(cancelBtnListener);
	    
	    AlertDialog.Builder builder = new AlertDialog.Builder(m_context)
	    		.setOnCancelListener(new OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface arg0) {
						
				        // Hides the keyboard 10 ms after the cancel, from a Timer thread, using
				        // the window token of the activity's decor view.
				        Timer timer = new Timer();  
				        timer.schedule(new TimerTask() {  
				  
				            @Override  
				            public void run() {  
				                View v = m_context.getWindow().peekDecorView();
				                InputMethodManager inputManager = (InputMethodManager)  
				                m_context.getSystemService(Context.INPUT_METHOD_SERVICE);  
				                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);  
				            }  
				  
				        }, 10);  
					}
				});
	    m_dialog = builder.create();
	    m_dialog.setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface arg0) {
				InputMethodManager inputManager = (InputMethodManager)  
						m_context.getSystemService(Context.INPUT_METHOD_SERVICE);  
				inputManager.showSoftInput(editText, 0);  
				m_context.getWindow().peekDecorView();  
				inputManager.toggleSoftInputFromWindow(m_view.getWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);  
			}
		});
	    m_dialog.setView ( m_view, 0, 0, 0, 0 );
	    // An outside touch cancels like the Cancel button, so the text is discarded without
	    // reaching native code.
	    m_dialog.setCanceledOnTouchOutside(true);
    }
    
    /**
     * Can be called from any thread because all view work is posted to the UI thread. When is_hint
     * is false, text must not be null, because its length is used to place the cursor at the end.
     */
    public void show(String text, int input_type, boolean is_hint, String ok_label, String cancel_label) {
    	final String f_text = text;
    	final int f_input_type = input_type;
    	final boolean f_is_hint = is_hint;
    	final String f_ok_label = ok_label;
    	final String f_cancel_label = cancel_label;
		m_context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Window window = m_dialog.getWindow();
            	// Set before show() so the keyboard is requested visible as the dialog window
            	// appears.
            	window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            	m_dialog.show();
            	
            	// Applied after show(): pins the dialog to the top edge at full width and lays it
            	// out fullscreen.
            	WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;  
                params.x = 0;
                params.y = 0;
                params.width = WindowManager.LayoutParams.FILL_PARENT;
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                window.setAttributes(params);
                
                okBtn.setText(f_ok_label);
                cancelBtn.setText(f_cancel_label);
                editText.setFilters(new InputFilter[0]); // the preset text is not checked by the last input's filter
                // In hint mode the text is shown only as a hint, and the field starts empty.
                if( f_is_hint)
                {
                    editText.setText("");
                    editText.setHint(f_text);
                }
                else
                {
                    editText.setText(f_text);
                    editText.setSelection(f_text.length());
                }
                editText.requestFocus();
                
            	// The filter reads the field filter_parten, so the pattern from the latest show()
            	// is the one that applies.
            	filter_parten = getMatchPatern(f_input_type);
                if(filter_parten.length()!=0) {
                	InputFilter[] filters = { new InputFilter(){

						@Override
						public CharSequence filter(CharSequence src, int start,
								int end, Spanned dst, int dstart, int dend) {
				            // Each inserted chunk must match the whole pattern or it is dropped
				            // entirely. With TYPE_NUMBER, typing 7 keeps the 7, but pasting 12a
				            // drops all three characters. Empty source, as in deletions, passes
				            // because every pattern ends in *.
				            if (src.equals("") || src.toString().matches(filter_parten)){
				            	return src;
				            } else {
				                return "";  
				            }
						}
            			
            		}};
            		editText.setFilters(filters);

                }
            }
		});
    }
    
	/*退出逻辑*/
	private void inputFinish()
	{
		// The text is read first, because cancel() runs the cancel listener that schedules the
		// keyboard hide before native code gets the text.
		String text = editText.getText().toString();
		
		m_dialog.cancel();
		
		NativeInterface.NativeOnInputFinish(text);
	}
	/**
	 * Pattern for the current input type; an empty value means no filter is installed.
	 */
	private String filter_parten = "";
	private String getMatchPatern(int type)
	{
		String out = "";
		// Patterns only limit the character set; TYPE_EMAILADDRESS does not check the form of an
		// address.
		switch (type) {
		case TYPE_NORMAL:
			out = "";
			break;
		case TYPE_NUMBER:
			out = "[0-9]*";
			break;
		case TYPE_ALPHABET:
			out = "[a-zA-Z]*";
			break;
		case TYPE_ALPHANUMERIC:
			out = "[0-9a-zA-Z]*";
			break;
		case TYPE_EMAILADDRESS:
			out = "[a-zA-Z0-9._\\-@]*";
			break;
		default:
			out = "";
			break;
		}
		
		return out;
	}
}
