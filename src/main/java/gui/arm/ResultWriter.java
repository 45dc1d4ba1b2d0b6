package gui.arm;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedList;

import prediction.PredictionResult;

/**
 * Writes the prediction result into a file.
 */
public class ResultWriter{
    /**
     * Appends tab-separated rows. The header goes in only while the file is empty, so repeated
     * calls on one path build a single table.
     */
    private File outputFile;    
    /**
     * Up to three decimals with no trailing zeros. For example, 1.23456 gives "1.235" and 2.0
     * gives "2".
     */
    DecimalFormat scoreFormat = new DecimalFormat("#0.###");
    public ResultWriter(File file){
        outputFile = file;
    }   
    public ResultWriter(String filePath) {
        outputFile = new File(filePath);
    }
    
    /**
     * @throws IOException when the file cannot be opened or written; the file is closed either way
     */
    public void writeResults(LinkedList resultList) throws IOException {
        try (FileWriter writer = new FileWriter(outputFile, true)) {

                // FileWriter has already created the file at this point, so a new file reads as
                // length 0 here.
                if(outputFile.length() == 0)
                    writer.append("Position\tPeptide\tScore\tCutoff\tType\r\n");

                if(resultList != null){
                    for(Iterator it = resultList.iterator(); it.hasNext();){
                        PredictionResult result = (PredictionResult) it.next();
                        // Position -1 marks a header record. Only its type field is written.
                        if(result.getPosition() == -1){
                            if(result.getType().equals(""))
                                writer.append("\r\n");
                            else
                                writer.append(result.getType()+"\r\n");
                        }else if(result.getType().equals("KEN-box")){
                            // A KEN-box covers 3 residues (pos to pos+2) and a D-box covers 4 (pos
                            // to pos+3). A KEN-box peptide is split at 7 and 10, a D-box one at 7
                            // and 11, so it needs at least that many characters.
                            writer.append((result.getPosition())+"-"+(result.getPosition() + 2) + "\t"+ result.getPeptide().substring(0, 7)
                                            +" "+ result.getPeptide().substring(7, 10)+" "+ result.getPeptide().substring(10)+"\t"
                                            +this.scoreFormat.format(result.getScore())+"\t"+this.scoreFormat.format(result.getCutoff())+"\t"+result.getType()+"\r\n");
                        }else{
                            writer.append((result.getPosition())+"-"+(result.getPosition() + 3) + "\t"+ result.getPeptide().substring(0, 7)
                                            +" "+ result.getPeptide().substring(7, 11)+" "+ result.getPeptide().substring(11)+"\t"
                                            +this.scoreFormat.format(result.getScore())+"\t"+this.scoreFormat.format(result.getCutoff())+"\t"+result.getType()+"\r\n");
                        }
                    }
                }else{
                    writer.append("no site was predicted\r\n");
                }
                
                writer.flush();
        }
    } 
}
