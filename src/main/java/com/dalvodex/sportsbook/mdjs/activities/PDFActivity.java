/*
 * Displays a PDF stored in the app's assets. Callers start it through show(), which puts a title
 * resource id and an asset path into the intent. initialize() reads both back, then loads the file
 * into the PDFView if the asset opens, or shows a toast if it does not.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalvodex.sportsbook.mdjs.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Activity for managing display of a pdf file from assets.
 */
public class PDFActivity extends BaseSubActivity
{
	/**
	 * Extra keys are prefixed with the class's simple name, giving "PDFActivity:TitleExtra" and
	 * "PDFActivity:FileExtra".
	 */
	public static final String TITLE_EXTRA = String.format( "%1$s:TitleExtra", PDFActivity.class.getSimpleName() );
	public static final String FILE_EXTRA  = String.format( "%1$s:FileExtra",  PDFActivity.class.getSimpleName() );

	@BindView( R.id.pdf_close            ) ImageView close;
	@BindView( R.id.pdf_title            ) TextView  title;
	@BindView( R.id.pdf_viewer           ) PDFView   viewer;

	/**
	 * title must be a string resource id, not text, because initialize() passes it to getString.
	 */
	public static void show( Context context, @StringRes int title, String file )
	{
		Intent intent = new Intent( context, PDFActivity.class );

		intent.putExtra( TITLE_EXTRA, title );
		intent.putExtra( FILE_EXTRA,  file  );

		context.startActivity( intent );
	}//show

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setContentView( R.layout.activity_pdf );

		ButterKnife.bind( this );

		initialize();
	}//onCreate

	private void initialize()
	{
		Intent intent         = getIntent();
		// If no title extra is present, the generic PDF title resource is used.
		String activityTitle  = getString( intent.getIntExtra( TITLE_EXTRA, R.string.pdf_generic_title ) );
		String pdfFile        = intent.getStringExtra( FILE_EXTRA );

		// Set title
		title.setText( activityTitle );

		// A missing asset leads to a toast instead of reaching the viewer. A null path also goes
		// to the toast, which then reads "File not found: null".
		if( pdfFile != null && assetExists( pdfFile ) )
		{	// Load pdf
			viewer.fromAsset( pdfFile )
					.defaultPage( 0 )
					.load();
		}
		else
		{	// Source file missing/error
			Toast.makeText( this, "File not found: " + pdfFile, Toast.LENGTH_LONG ).show();
		}

		// Set listeners
		close.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				onBackPressed();
			}
		});
	}//initialize

	private boolean assetExists( String asset )
	{
		// Existence is tested by opening the asset: if it opens the asset exists, and any
		// IOException means it does not.
		boolean     exists = false;
		AssetManager mgr   = getResources().getAssets();
		InputStream is     = null;

		try
		{
			is = mgr.open( asset );

			exists = true;
		}
		catch ( IOException ignored )
		{	// Asset could not be opened
		}
		finally
		{
			// The stream is closed at once because it is only needed for the test; a failure to
			// close does not change the result.
			if( is != null )
			{
				try
				{
					is.close();
				}
				catch( IOException ignored ){}
			}
		}//try

		return exists;
	}//assetExists
}//PDFActivity
