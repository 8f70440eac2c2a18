/* Stand-in for the POS-SAM server: issues unsigned stand-in certificate chains, leaf first. */
package possam;

import java.util.function.UnaryOperator;

import com.trsys.tm.common.iso.Iso8583Message;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class PosSam implements UnaryOperator<Iso8583Message> {

    @Override
    public Iso8583Message apply(final Iso8583Message request) {
        final Iso8583Message response = new Iso8583Message();
        response.setField(39, StringUtils.hasText(request.getField(62)) && StringUtils.hasText(request.getField(63)) ? "00" : "30");
        response.setField(62, "RKL:" + request.getField(62) + ",CA:POS-SAM");
        response.setField(63, "SSL:" + request.getField(63) + ",CA:POS-SAM");
        return response;
    }
}
